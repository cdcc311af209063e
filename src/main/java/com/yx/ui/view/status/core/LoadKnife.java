/*
 * Holds the status definitions collected by its nested Builder and hands them to each target view
 * it is attached to. Callers configure the Builder, call create, then call attach once per target
 * view. Each attach returns a new LoadKnifeService that keeps a reference to this same Builder and
 * reads the statuses only when a show method runs, so statuses set on the Builder after attach are
 * still seen.
 */
package com.yx.ui.view.status.core;

import android.view.View;

public class LoadKnife {


    private Builder builder;


    private LoadKnife(Builder builder ) {
        this.builder = builder ;

    }




    /**
     * Unchecked cast: the caller picks T, so a mismatch with the stored status type fails with
     * ClassCastException at the call site. Returns null if no loading status was set.
     */
    public<T extends ILoadStatus> T getLoadingStatus(){

        return (T) builder.loadingStatus  ;

    }

    public<T extends ILoadStatus> T getNetErrorStatus(){

        return (T) builder.netErrorStatus ;
    }

    public<T extends ILoadStatus> T getServerErrorStatus(){

        return (T) builder.serverErrorStatus ;
    }

    public<T extends ILoadStatus> T getEmptyStatus(){

        return (T) builder.emptyStatus ;
    }




    /**
     * The null check runs before any view work, so a null target never reaches createContainer,
     * which reads the target's context and parent.
     */
    public KnifeService attach(View targetView){

        if(targetView == null)
            throw  new IllegalStateException("attachView can not be null");


        return new LoadKnifeService(targetView ,builder );
    }


    public static class Builder{

        private ILoadStatus loadingStatus ;

        private ILoadStatus netErrorStatus ;

        private ILoadStatus serverErrorStatus ;

        private ILoadStatus emptyStatus ;


        public Builder loadingStatus(ILoadStatus loadingStatus) {
            this.loadingStatus = loadingStatus;
            return this;
        }

        public Builder netErrorStatus(ILoadStatus netErrorStatus) {
            this.netErrorStatus = netErrorStatus;
            return this;
        }

        public Builder serverErrorStatus(ILoadStatus serverErrorStatus) {
            this.serverErrorStatus = serverErrorStatus;
            return this;
        }

        public Builder emptyStatus(ILoadStatus emptyStatus) {
            this.emptyStatus = emptyStatus;
            return this;
        }


        public ILoadStatus getLoadingStatus() {
            return loadingStatus;
        }

        public ILoadStatus getNetErrorStatus() {
            return netErrorStatus;
        }

        public ILoadStatus getServerErrorStatus() {
            return serverErrorStatus;
        }

        public ILoadStatus getEmptyStatus() {
            return emptyStatus;
        }

        public LoadKnife create(){

           return new  LoadKnife(this );
        }
    }
}
