/*
 * Returns the host app's display label, taken from its string resource when labelRes is set and
 * otherwise from PackageManager.loadLabel. Any exception is printed, and an empty string is
 * returned.
 */
package app.voice.ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppNameUtils {
    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo;
            int labelRes = applicationInfo.labelRes;
            if(labelRes == 0){
                return applicationInfo.loadLabel(packageManager).toString();
            }else{
                return context.getResources().getString(labelRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
