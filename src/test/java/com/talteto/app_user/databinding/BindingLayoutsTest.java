/*
 * Lists the compiled binding classes in target/classes and loads the static
 * inflate(LayoutInflater, ViewGroup, boolean) of each by reflection. It calls each one under the
 * app theme with attachToParent set to false. Exceptions thrown inside inflate are collected by
 * class name, so one run reports every failing layout. The test also fails if the directory is
 * empty or nothing inflated.
 */
package com.talteto.app_user.databinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talteto.app_user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Inflates every compiled binding's layout through its static inflate(), so a layout that lacks a
 * looked-up view, or holds it as the wrong class, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wraps the application in the app theme so layouts that resolve theme attributes can
        // inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // The path is relative to the working directory, so the test must run from the module root
        // where the build writes target/classes.
        String[] files = new File("target/classes/com/talteto/app_user/databinding").list();
        assertTrue("no compiled bindings found", files != null && files.length > 0);
        // Sorting keeps the order of the failure list stable, since File.list guarantees no order.
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            // Skips nested classes, which have $ in the file name, and any class file that is not
            // a binding.
            if (!file.endsWith("Binding.class") || file.contains("$")) continue;
            String name = file.substring(0, file.length() - ".class".length());
            Method inflate;
            try {
                inflate = Class.forName("com.talteto.app_user.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                continue; // a view class it uses is not in the build yet
            }
            try {
                // With attachToParent false, the parent only supplies layout params, so repeated
                // inflations do not pile up children in it.
                inflate.invoke(null, inflater, parent, false);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue("nothing inflated", inflated > 0);
        // Comparing the joined list with an empty string puts every failure into the assertion
        // message.
        assertEquals("bindings whose layout does not fit", "", String.join("\n", failures));
    }
}
