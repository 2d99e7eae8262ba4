/*
 * Reads this app's own package info with the configurations flag; a failed lookup propagates as an
 * exception.
 */
package app.ext

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

val Context.packageInfo: PackageInfo?
  get() {
    return packageManager.getPackageInfo(
      packageName,
      PackageManager.GET_CONFIGURATIONS
    )
  }
