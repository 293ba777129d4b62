package com.raldator.security;

// Stand-in for the maker's licence-key check, which can't be had here. It refuses every key, so
// each screen's security notice shows.

public class SecurityVerify {

    public static boolean securityPackageName(String packageName, String code) {
        return false;
    }
}
