package com.velvatra.fileexplorer.files.filetools.Archive;

import android.view.View;

class SearchArchiveActivity$1 implements View.OnClickListener {
        public final SearchArchiveActivity activity;

        public SearchArchiveActivity$1(SearchArchiveActivity activity) {
            this.activity = activity;
        }

        /**
         * Clearing the text fires the text watcher, which restores the full list.
         */
        @Override
        public void onClick(View view) {
            activity.binding.searchEdittext.setText("");
        }
    }
