// Stand-in for dagger.android.ActivityKey of dagger-android 2.16-2.22 (removed from the served 2.25.4,
// where @ClassKey took its place); the app's Dagger modules still name it.
package dagger.android;

import android.app.Activity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.MapKey;

@MapKey
@Documented
@Target(ElementType.METHOD)
public @interface ActivityKey {
  Class<? extends Activity> value();
}
