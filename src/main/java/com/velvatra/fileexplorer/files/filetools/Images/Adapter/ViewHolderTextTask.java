/*
 * Runnable that writes a given string into the sizeText view of a holder, which must be an
 * ImageAdapter.ImageViewHolder or the cast in run throws ClassCastException.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderTextTask implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final String text;

    public ViewHolderTextTask(RecyclerView.ViewHolder viewHolder, String text) {
        this.holder = viewHolder;
        this.text = text;
    }

    @Override
    public final void run() {
        ((ImageAdapter.ImageViewHolder) this.holder).sizeText.setText(this.text);
    }
}
