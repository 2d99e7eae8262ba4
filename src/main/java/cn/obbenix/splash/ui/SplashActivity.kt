package cn.obbenix.splash.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.splash.R

/**
 * 启动页：承载 SplashFragment，由它决定去登录页还是首页
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.ViewIds.fragment_container, SplashFragment())
                .commit()
        }
    }
}
