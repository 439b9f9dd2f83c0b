package com.evvedor.medical;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
