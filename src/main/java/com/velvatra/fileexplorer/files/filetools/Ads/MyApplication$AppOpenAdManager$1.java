package com.velvatra.fileexplorer.files.filetools.Ads;

class MyApplication$AppOpenAdManager$1 implements MyApplication.OnShowAdCompleteListener {
}
