package com.velvatra.fileexplorer.files.filetools;

public final class R {
  public static final class anim {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] styleableAttrIds = {
    2130968654, 2130969057, 2130969378, 2130969381, 2130969589, 2130969590,
    2130969591, 2130969592, 2130969593, 2130969609, 2130969788, 2130970053
  };
  }

  public static final class xml {
  }
}
