/*
 * Root-only binding for the recent files fragment's layout, with no view fields. All inflate and
 * bind overloads go through the library keyed by R.layout.fragment_recent. The overloads without a
 * component pass DataBindingUtil's default one on to the deprecated overloads.
 */
package com.velvatra.fileexplorer.files.filetools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvatra.fileexplorer.files.filetools.R;

/**
 * Binding for R.layout.fragment_recent. RecentFragment finds its views itself, so only the root is held.
 */
public abstract class FragmentRecentBinding extends ViewDataBinding {

    /**
     * The subclass supplies 0 as the local field count, because the layout declares no
     * observables.
     */
    public FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getRoot() of the result is the layout root; when attachToRoot is true it is also added
        // as a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal makes the result an FragmentRecentBinding
        // without a cast.
        return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
    }

    /**
     * Expects the root view of a fragment_recent inflation.
     */
    public static FragmentRecentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found by the layout id fragment_recent, so views from other layouts do
        // not match.
        return (FragmentRecentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recent);
    }
}
