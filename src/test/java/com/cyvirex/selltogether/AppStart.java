/*
 * Launches one activity of the app under Robolectric, prints a dump of each screen it reaches and
 * saves a PNG of the last window. backend() runs once first and starts the backend on the
 * start.data directory or AppDriver.SAMPLE_DATA. start() builds the Intent from start.activity and
 * start.extras, launches it, and then clicks each id from start.click in turn.
 */
package com.cyvirex.selltogether;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's start command: runs the app in Robolectric like Android's am start, on the backend
 * stand-in, and prints what each screen shows (a PNG of the last one goes to target/start/).
 * Not a test (surefire's default run leaves it out); run with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=CLASS]
 * [-Dstart.extras=name=text,name:i=1,name:l=1,name:d=1.5,name:b=true] [-Dstart.click=id,outer/id] [-Dstart.data=DIR]
 * [-Dstart.png=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void backend() throws Exception {
        // An empty or absent start.data picks the sample data; any other value is used as a
        // directory path, and a relative path resolves against the working directory.
        String data = System.getProperty("start.data", "");
        AppDriver.startBackend(data.isEmpty() ? AppDriver.SAMPLE_DATA : new File(data));
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        // With no start.activity, the app's own launcher intent is used.
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            // A name without a dot is taken as a simple class name in the activity package, so
            // MainActivity becomes com.cyvirex.selltogether.activity.MainActivity. A dotted name
            // is used as it stands.
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    name.contains(".") ? name : "com.cyvirex.selltogether.activity." + name);
        }
        // An absent start.extras splits into one empty string, which putExtra skips because it has
        // no '='.
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            putExtra(intent, extra);
        }
        Activity activity = AppDriver.launch(intent);
        show(activity);
        for (String id : System.getProperty("start.click", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            System.out.println("== click " + id);
            AppDriver.click(activity.getWindow().getDecorView(), id);
            // When follow() gives null, the current activity stays and is shown again, with
            // whatever the click changed.
            Activity next = AppDriver.follow();
            if (next != null) {
                activity = next;
            }
            show(activity);
        }
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        AppDriver.screenshot(activity.getWindow().getDecorView(), png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.print(AppDriver.dump(activity.getWindow().getDecorView()));
    }

    /**
     * Parses one name[:type]=value entry at its first '=', so title=a=b puts the string a=b. The
     * part after the first ':' of the name picks the type. For example, n:i=3 puts int 3 under n.
     * An unknown type letter falls to the String default, and a bad number throws
     * NumberFormatException.
     */
    private static void putExtra(Intent intent, String extra) {
        int eq = extra.indexOf('=');
        if (eq < 0) {
            return;
        }
        String key = extra.substring(0, eq);
        String value = extra.substring(eq + 1);
        String type = key.contains(":") ? key.substring(key.indexOf(':') + 1) : "";
        key = key.contains(":") ? key.substring(0, key.indexOf(':')) : key;
        switch (type) {
            case "i":
                intent.putExtra(key, Integer.parseInt(value));
                break;
            case "l":
                intent.putExtra(key, Long.parseLong(value));
                break;
            case "d":
                intent.putExtra(key, Double.parseDouble(value));
                break;
            case "b":
                intent.putExtra(key, Boolean.parseBoolean(value));
                break;
            default:
                intent.putExtra(key, value);
        }
    }
}
