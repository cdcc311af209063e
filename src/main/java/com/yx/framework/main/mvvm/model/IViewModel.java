package com.yx.framework.main.mvvm.model;

/**
 * View-model layer of MVVM: what a BaseMvvmActivity or BaseMvvmFragment holds as mViewModel.
 */
public interface IViewModel {
}
