package cn.obbenix.base.dialog

import android.content.Context

import cn.obbenix.base.R

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 公共的底部弹窗
 */
abstract class BaseBottomSheetDialog constructor(context: Context) :
    BottomSheetDialog(context, R.style.CommBottomSheetDialog)
