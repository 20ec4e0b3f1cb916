package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** Stand-in for imagepicker's ImageItem (not the real library): a picked file's absolute path. */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;
}
