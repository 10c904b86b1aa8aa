/*
 * Video callbacks with no overrides, so every event uses the base-class behavior.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import com.google.android.gms.ads.VideoController;

class EmptyVideoLifecycleCallbacks extends VideoController.VideoLifecycleCallbacks { }
