/*
 * Lazily creates and caches service implementations, keyed by an interface class name.
 * registerService maps a key class to an implementation class. On a cache miss, getService builds
 * the mapped class through its no-argument constructor, calls init with the stored context and
 * caches the result. init should run before the first lookup, or services are initialised with a
 * null context. exitApp empties both maps, so lookups return null until services are registered
 * again.
 */
package com.ximalaya.ting.android.routeservice;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.ximalaya.ting.android.routeservice.base.IService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class RouterServiceManager {
    private ArrayMap<String,Class<? extends  IService>> mRouteClassMap=new ArrayMap<>();
    private ArrayMap<String,IService> mRouteServiceMap=new ArrayMap<>();
    private Context mAppContext;

    private RouterServiceManager() {
    }

    public static RouterServiceManager getInstance(){
        return InnerHolder.xmRouter;
    }

    public void init(Context context){
        mAppContext=context;
    }

    public void exitApp(){
        if(mRouteClassMap!=null){
            mRouteClassMap.clear();
        }
        if(mRouteServiceMap!=null){
            mRouteServiceMap.clear();
        }
    }

    /**
     * Re-registering a key replaces the class mapping, but an instance already cached under that
     * key keeps being returned.
     */
    public synchronized void registerService(Class<? extends IService> serviceProvider, Class<? extends IService> service){
        if(mRouteClassMap==null || serviceProvider==null){
            return;
        }
        mRouteClassMap.put(serviceProvider.getName(),service);
    }


    /**
     * Returns null for an unknown key or a failed reflective construction. Nothing is cached in
     * the failure case, so the next call retries.
     */
    public @Nullable
    synchronized <T> T getService(Class<? extends T> service){
        if(service==null || mRouteServiceMap==null || mRouteClassMap==null){
            return null;
        }
        IService serviceInstance=mRouteServiceMap.get(service.getName());
        if(serviceInstance==null){
            Class cls=mRouteClassMap.get(service.getName());
            if(cls!=null){
                try {
                    Constructor c = cls.getDeclaredConstructor();
                    // Allows implementations whose no-argument constructor is private.
                    c.setAccessible(true);
                    serviceInstance = (IService)c.newInstance();
                    serviceInstance.init(mAppContext);
                    mRouteServiceMap.put(service.getName(),serviceInstance);
                }catch (InstantiationException e){
                    e.printStackTrace();
                }catch (IllegalAccessException e2){
                    e2.printStackTrace();
                }catch (NoSuchMethodException e3){
                    e3.printStackTrace();
                }catch (InvocationTargetException e4){
                    e4.printStackTrace();
                }
            }
        }
        if(serviceInstance!=null){
            return (T)serviceInstance;
        }else {
            return null;
        }
    }

    /**
     * The holder idiom builds the singleton on the first getInstance call, and class
     * initialisation makes that thread-safe.
     */
    private static class InnerHolder{
        private static final RouterServiceManager xmRouter=new RouterServiceManager();
    }
}
