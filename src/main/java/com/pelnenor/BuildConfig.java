package com.pelnenor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
