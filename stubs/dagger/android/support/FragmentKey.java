// Stand-in for dagger.android.support.FragmentKey of dagger-android-support 2.16-2.22 (removed from
// the served 2.25.4, where @ClassKey took its place); the app's Dagger modules still name it.
package dagger.android.support;

import android.support.v4.app.Fragment;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.MapKey;

@MapKey
@Documented
@Target(ElementType.METHOD)
public @interface FragmentKey {
  Class<? extends Fragment> value();
}
