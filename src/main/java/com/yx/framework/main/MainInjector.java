/*
 * Sets up the app's main dependency graph and its memory callbacks. The constructor reads
 * ConfigMain entries from the manifest. onCreate then lets each entry edit a MainConfigModule
 * builder, builds the MainComponent from that config and a MainModule, and injects this object. It
 * also registers callbacks that clear the image memory cache under memory pressure, and
 * onTerminate unregisters them. The getters check that onCreate has run.
 */
package com.yx.framework.main;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.yx.framework.common.ManifestParser.ManifestConfigParser;
import com.yx.framework.common.utils.Preconditions;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.di.component.DaggerMainComponent;
import com.yx.framework.main.di.component.MainComponent;
import com.yx.framework.main.di.module.MainConfigModule;
import com.yx.framework.main.di.module.MainModule;
import com.yx.framework.main.imageloader.glide.GlideApp;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;

import java.util.List;

public class MainInjector implements IMain {
    /**
     * Argument handed to ManifestConfigParser.parse when collecting ConfigMain entries.
     */
    private static final String MODULE_VALUE = "ConfigMain";
    private Application mApplication;
    private ComponentCallbacks2 mComponentCallbacks2;
    private MainComponent mMainComponent;
    private MainModule mMainModule;
    private List<ConfigMain> mConfigMains;

    /**
     * Parsing happens at construction, so the config list is ready before onCreate needs it to
     * build the component.
     */
    public MainInjector(Context context) {
        //通过清单文件解析,获取ConfigMains
        mConfigMains = new ManifestConfigParser<ConfigMain>(context).parse(MODULE_VALUE);
    }

    public void onCreate(Application application) {
        this.mApplication = application;
        // A MainModule is created only on the first onCreate and reused on later calls, while the
        // component and callbacks are rebuilt on every call.
        if (mMainModule == null)
            this.mMainModule = new MainModule(mApplication);

        this.mMainComponent = DaggerMainComponent.builder().mainConfigModule(getMainConfigModule(mApplication, mConfigMains))
                .mainModule(mMainModule).build();
        mMainComponent.inject(MainInjector.this);
        this.mComponentCallbacks2 = new AppComponentCallbacks(mApplication);
        // Registering on the Application delivers trim and low-memory events for the whole app;
        // onTerminate removes this registration.
        mApplication.registerComponentCallbacks(mComponentCallbacks2);
    }

    public void onTerminate(Application application) {
        // The null check keeps onTerminate harmless when onCreate never ran, and clearing the
        // field stops a second call from unregistering again.
        if (mComponentCallbacks2 != null)
            mApplication.unregisterComponentCallbacks(mComponentCallbacks2);
        mComponentCallbacks2 = null;

    }

    /**
     * Every ConfigMain applies its options in list order to one shared builder, so a later entry
     * can overwrite a setting from an earlier one. With an empty list, the builder is built with
     * no options applied.
     */
    private MainConfigModule getMainConfigModule(Context context, List<ConfigMain> configArmses) {
        MainConfigModule.Builder builder = MainConfigModule.builder();
        for (ConfigMain module : configArmses) {
            module.applyOptions(context,builder);
        }
        return builder.build();
    }

    /**
     * take out {@link #mMainComponent}
     *
     * @return
     */
    @Override
    public MainComponent getMainComponent() {
        // Puts the component, this class and the application class names into the message
        // template, for the case where onCreate has not built the component yet.
        Preconditions.checkNotNull(mMainComponent, "%s cannot be null,first call %s#onCreate(Application) in %s#onCreate()",
                MainComponent.class.getName(), getClass().getName(), mApplication.getClass().getName());
        return mMainComponent;
    }

    @Override
    public MainModule getMainModule() {
        Preconditions.checkNotNull(mMainModule, "%s cannot be null,first call %s#onCreate(Application) in %s#onCreate()",
                MainModule.class.getName(), getClass().getName(), mApplication.getClass().getName());
        return mMainModule;
    }

    /**
     * Static nested class that holds only the Application, so it keeps no reference to the
     * MainInjector.
     */
    private static class AppComponentCallbacks implements ComponentCallbacks2 {
        private Application mApplication;

        public AppComponentCallbacks(Application application) {
            this.mApplication = application;
        }

        @Override
        public void onTrimMemory(int level) {
            //界面不可见时清理图片内存缓存
            if (level == TRIM_MEMORY_UI_HIDDEN) {
                BaseApplication.get().getMainComponent()
                        .imageLoader()
                        .clear(mApplication, ImageConfigImpl.builder()
                                .isClearMemory(true)
                                .build());
            }
            GlideApp.get(mApplication).trimMemory(level);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onLowMemory() {
            // On low memory the image memory cache is cleared unconditionally, since there is no
            // level to check.
            BaseApplication.get().getMainComponent()
                    .imageLoader()
                    .clear(mApplication, ImageConfigImpl.builder()
                            .isClearMemory(true)
                            .build());
        }
    }
}
