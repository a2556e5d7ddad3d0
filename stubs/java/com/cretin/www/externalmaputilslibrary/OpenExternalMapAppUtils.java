// Stand-in for ExternalMapUtils (com.cretin.www.externalmaputilslibrary.OpenExternalMapAppUtils),
// written from the project's call sites: hands a route to the destination over to whatever map
// app handles a geo: VIEW intent; without such an app it shows a toast.
package com.cretin.www.externalmaputilslibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class OpenExternalMapAppUtils {

    public static void openMapDirection(Activity activity, String sLongitude, String sLatitude, String sName,
                                        String dLongitude, String dLatitude, String dName, String appName) {
        Uri uri = Uri.parse("geo:" + dLatitude + "," + dLongitude + "?q=" + Uri.encode(dName));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
