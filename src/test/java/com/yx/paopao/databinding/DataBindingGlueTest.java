/*
 * Inflates two app layouts through DataBindingUtil under the app theme and checks the generated
 * binding classes. The concrete Impl type must come back, and every public view field, including
 * those of included layouts, must be non-null. A click on the about screen's icon must call the
 * bound activity's colorfulEgg. The message layout's included bottom operation bar must also get
 * its own Impl binding.
 */
package com.yx.paopao.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.yx.paopao.R;
import com.yx.paopao.user.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** DataBindingUtil reaches the app's mapper, the Impls map every view, clicks reach handlers. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingGlueTest {

    @Test
    public void inflateGivesImplsWithEveryViewAndClicksReachTheHandler() throws Exception {
        // Wrapping the application in AppTheme lets the theme attributes used by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivityAboutUsBinding about = DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false);
        assertEquals(ActivityAboutUsBindingImpl.class, about.getClass());
        assertViewsSet(about);
        final List<String> clicks = new ArrayList<>();
        // An anonymous subclass overrides colorfulEgg so the call is recorded instead of run.
        about.setActivity(new AboutUsActivity() {
            @Override
            public void colorfulEgg() {
                clicks.add("icon");
            }
        });
        // Bindings apply their variables lazily, so pending bindings are run now to set the click
        // listener before the click.
        about.executePendingBindings();
        about.ivIcon.performClick();
        assertEquals("[icon]", clicks.toString());

        ActivityMessageBinding message = DataBindingUtil.inflate(inflater, R.layout.activity_message, null, false);
        assertEquals(ActivityMessageBindingImpl.class, message.getClass());
        assertViewsSet(message);
        assertEquals(IncludeImBottomOperationBindingImpl.class, message.operation.getClass());
    }

    /** Every view field of the binding (and of its included bindings) is set. */
    private static void assertViewsSet(ViewDataBinding binding) throws Exception {
        // Walks from the Impl class up to, but not including, ViewDataBinding, so fields declared
        // on the generated abstract binding are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                    Object value = f.get(binding);
                    assertNotNull(c.getSimpleName() + "." + f.getName(), value);
                    // An included layout's binding is itself a field, so the check recurses into
                    // it.
                    if (value instanceof ViewDataBinding) assertViewsSet((ViewDataBinding) value);
                }
            }
        }
    }
}
