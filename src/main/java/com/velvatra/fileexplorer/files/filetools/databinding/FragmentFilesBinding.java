/*
 * Root-only binding for the files fragment's layout: it exposes no view fields. Every inflate and
 * bind overload resolves through the library by R.layout.fragment_files. The short overloads add
 * DataBindingUtil's default component, and the deprecated ones call into ViewDataBinding.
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
 * Binding for R.layout.fragment_files. FilesFragment finds its views itself, so only the root is held.
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass, which passes 0 because the layout has no
     * observables.
     */
    public FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding's getRoot() is the inflated layout root; with attachToRoot true
        // that root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic return, so no cast is needed
        // here.
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
    }

    /**
     * Expects the root view of a fragment_files inflation.
     */
    public static FragmentFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout id, so a view inflated from another layout does not yield this
        // binding.
        return (FragmentFilesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_files);
    }
}
