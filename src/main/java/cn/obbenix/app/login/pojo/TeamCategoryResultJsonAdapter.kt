package cn.obbenix.app.login.pojo
