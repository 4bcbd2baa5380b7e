/*
 * Checks that every layout known to the generated data-binding mapper inflates into its generated
 * binding class with every public view field filled. The layout map is read by reflection, sorted
 * and pinned to a fixed size. Each entry is then inflated under the app theme, and its binding
 * class name, fields and root tag are checked.
 */
package com.seltano.jkxr.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/** Every layout DataBinderMapperImpl names inflates through DataBindingUtil into its binding, with all views and includes set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllFieldsSet() throws Exception {
        // sKeys is a private static map from layout keys to layout ids, so reflection reads it
        // with a null receiver. Copying it into a TreeMap gives a stable alphabetical order for
        // the loop.
        Field keys = Class.forName("com.seltano.jkxr.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
        // Pins the count, so adding or removing a layout fails here until 153 is changed.
        assertEquals(153, layouts.size());
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Keys look like layout/activity_main_0. Dropping the layout/ prefix and the last two
            // characters leaves activity_main, which is then capitalised part by part into
            // ActivityMainBindingImpl.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            // The FrameLayout parent supplies layout params without the view being attached, and
            // the themed context lets theme attributes in the layouts resolve.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(inflater.getContext()), false);
            assertNotNull(name, binding);
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, cls + "BindingImpl", binding.getClass().getSimpleName());
            // The public instance fields are declared on the generated abstract superclass. Each
            // must be non-null, so a view or include the binding did not set is reported as
            // layout.field.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            // A root tag still starting with layout/ fails; a null tag or any other tag passes.
            assertTrue(name, binding.getRoot().getTag() == null || !binding.getRoot().getTag().toString().startsWith("layout/"));
        }
    }
}
