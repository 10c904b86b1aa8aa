/*
 * Declares a RecyclerView adapter with a holder type myclass whose constructor passes null to
 * ViewHolder, and whose three overridden callbacks each execute throw null, which raises a
 * NullPointerException when called.
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.myclass> {

    public class myclass extends RecyclerView.ViewHolder{
        protected myclass(){
            super(null);
        }

    }

    @Override
    public myclass onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(myclass holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }
}
