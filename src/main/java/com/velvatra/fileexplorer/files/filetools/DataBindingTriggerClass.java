/*
 * Empty class whose only content is the data-binding @BindingBuildInfo annotation.
 */
package com.velvatra.fileexplorer.files.filetools;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
