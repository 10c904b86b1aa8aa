package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

public class Audio_Folderviepager_Adapter extends PagerAdapter {
   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      View page = (View)object;
      VideoView videoView = (VideoView)page.findViewById(2131363475);
      if (videoView != null) {
         videoView.stopPlayback();
         videoView.setVideoURI(null);
      }

      container.removeView(page);
   }

   @Override
   public final int getCount() {
      throw null;
   }

   @Override
   public final int getItemPosition(Object object) {
      return -2;
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      throw null;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // Each page's key object is its own view.
      return view == object;
   }
}
