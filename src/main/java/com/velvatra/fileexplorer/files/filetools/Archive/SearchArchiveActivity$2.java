package com.velvatra.fileexplorer.files.filetools.Archive;

import android.view.View;

class SearchArchiveActivity$2 implements View.OnClickListener {
        public final SearchArchiveActivity activity;

        public SearchArchiveActivity$2(SearchArchiveActivity activity) {
            this.activity = activity;
        }

        /**
         * Closes the search screen, the same as the back button.
         */
        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }
