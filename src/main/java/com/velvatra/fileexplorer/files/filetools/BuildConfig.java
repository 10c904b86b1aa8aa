package com.velvatra.fileexplorer.files.filetools;

public final class BuildConfig {
}
