/*
 * Robolectric checks of the framework pieces the Application assembles: the repository manager's
 * caches of Retrofit services, Room databases and SpCache instances, a repository built by hand
 * with its own Gson and interceptor, the image loader's disk cache clearing, and AppManager's
 * tracking of activities. Apart from the hand-built repository, each piece is reached through
 * BaseApplication.get() and its Dagger components.
 */
package com.yx.framework;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.FieldNamingPolicy;
import com.yx.framework.lifecycle.AppManager;
import com.yx.framework.lifecycle.Constants;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.di.component.DaggerRepositoryComponent;
import com.yx.framework.repository.di.module.NetworkModule;
import com.yx.framework.repository.di.module.RepositoryConfigModule;
import com.yx.framework.repository.di.module.RepositoryModule;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.database.PaoPaoDataBase;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/** The framework's repository caches and its activity tracking, as the Application builds them. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * One GET to "name", resolved against the repository's base url.
     */
    interface NameService {
        @GET("name")
        Call<Named> name();
    }

    /**
     * The JSON carries user_name; this field is filled only when the naming policy maps that key
     * to userName.
     */
    static class Named {
        String userName;
    }

    @Test
    public void repositoryCachesServicesDatabasesAndPrefsUntilCleared() {
        // The repository hands out one Retrofit service per interface, one database per class and
        // file name, and one SpCache per file name, until its caches are cleared.
        IRepositoryManager repository = BaseApplication.get().getRepositoryComponent().repositoryManager();
        UserService user = repository.obtainRetrofitService(UserService.class);
        assertSame(user, repository.obtainRetrofitService(UserService.class));
        assertNotSame(user, repository.obtainRetrofitService(LoginService.class));
        PaoPaoDataBase db = repository.obtainRoomDatabase(PaoPaoDataBase.class, "a.db");
        assertSame(db, repository.obtainRoomDatabase(PaoPaoDataBase.class, "a.db"));
        assertNotSame(db, repository.obtainRoomDatabase(PaoPaoDataBase.class, "b.db"));
        // A new Config each time still returns the same SpCache, so the cache is keyed by file
        // name and not by the Config object.
        SpCache login = repository.obtainSpService(new SpCache.Config().fileName("login"));
        assertSame(login, repository.obtainSpService(new SpCache.Config().fileName("login")));
        assertNotSame(login, repository.obtainSpService(new SpCache.Config().fileName("other")));

        // After the clear, a new service and a new database are built; the SpCache is not checked
        // again.
        repository.clearAllCache();
        assertNotSame(user, repository.obtainRetrofitService(UserService.class));
        assertNotSame(db, repository.obtainRoomDatabase(PaoPaoDataBase.class, "a.db"));
    }

    @Test
    public void servicesReadAnswersWithTheConfiguredGson() throws Exception {
        BaseApplication app = BaseApplication.get();
        // Built by hand, so its settings leave the Application's repository alone. The added
        // interceptor answers every request with a 200 and a JSON body, so the call never reaches
        // localhost; the body's user_name reaches userName only through the underscore naming
        // policy.
        IRepositoryManager repository = DaggerRepositoryComponent.builder()
                .repositoryModule(new RepositoryModule(app))
                .networkModule(new NetworkModule(app))
                .repositoryConfigModule(RepositoryConfigModule.builder().baseUrl("http://localhost/")
                        .gsonConfiguration((context, gson) ->
                                gson.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES))
                        .addInterceptor(chain -> new Response.Builder().request(chain.request())
                                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"user_name\":\"Ann\"}"))
                                .build())
                        .build())
                .build().repositoryManager();
        // execute runs the call synchronously and converts the body with the configured Gson.
        assertEquals("Ann", repository.obtainRetrofitService(NameService.class).name().execute().body().userName);
    }

    @Test
    public void clearingTheDiskCacheBeforeAnyImageClearsTheAppsImageCache() throws Exception {
        // A file in PathUtil.PATH_CACHE_DELETE, which clearing the disk cache is expected to
        // empty.
        File stale = new File(PathUtil.PATH_CACHE_DELETE, "stale");
        assertTrue(stale.createNewFile());
        BaseApplication.get().getMainComponent().imageLoader()
                .clear(BaseApplication.get(), ImageConfigImpl.builder().isClearDiskCache(true).build());
        // The disk cache is cleared on an io thread, so the check polls until the file is gone.
        UserTestEnv.until(() -> !stale.exists());
    }

    @Test
    public void appManagerTracksOpenAndResumedActivitiesAndKillsAll() {
        AppManager manager = BaseApplication.get().getLifecycleComponent().appManager();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        // Started with IS_NOT_ADD_ACTIVITY_LIST, this activity is kept out of the list, which
        // therefore holds only the first and the second.
        Robolectric.buildActivity(Activity.class, new Intent(BaseApplication.get(), Activity.class)
                .putExtra(Constants.IS_NOT_ADD_ACTIVITY_LIST, true)).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Arrays.asList(first, second.get()), manager.mActivityList);
        // The current activity is the one that is resumed.
        assertSame(second.get(), manager.getCurrentActivity());

        second.pause().stop();
        // Once the second activity stops, none is current, yet the top activity is still the
        // latest one opened.
        assertNull(manager.getCurrentActivity());
        assertSame("latest opened while none is resumed", second.get(), manager.getTopActivity());
        second.destroy();
        // Destroying the second activity removes it from the list, so the first becomes the top.
        assertSame(first, manager.getTopActivity());
        // killAll finishes each listed activity and then empties the list.
        manager.killAll();
        assertTrue(first.isFinishing());
        assertTrue(manager.mActivityList.isEmpty());
    }
}
