/*
 * Accepts a regular file when its name starts with the prefix, contains the infix and ends with
 * the postfix, checking only the parts that are set.
 */
package com.zenrevan.toms.em.adapter.util;

import java.io.File;
import java.io.FileFilter;

public class EventFileFilter implements FileFilter {

    /**
     * These fields are public and mutable, and accept reads their current values on every call.
     */
    public String prefix = null;
    public String infix = null;
    public String postfix = null;

    public EventFileFilter(String prefix, String infix,
                           String postfix) {
        this.prefix = prefix;
        this.infix = infix;
        this.postfix = postfix;
    }

    @Override
    public boolean accept(File pathname) {
        boolean ret = false;
        if (pathname == null) {
            return ret;
        }

        // Directories and paths that do not exist are rejected before any name test.
        if (!pathname.isFile()) {
            return ret;
        }

        String filename = pathname.getName();

        // each non-empty part narrows the match; empty parts are ignored
        ret = true;

        if (this.prefix != null && !"".equals(this.prefix)) {
            ret = filename.startsWith(this.prefix);
        }

        if (this.infix != null && !"".equals(this.infix)) {
            ret &= (filename.indexOf(this.infix) >= 0);
        }

        if (this.postfix != null && !"".equals(this.postfix)) {
            // With prefix "ev" and postfix ".log", the name ev_1.log passes and ev_1.txt fails at
            // this step.
            ret &= filename.endsWith(this.postfix);
        }
        return ret;
    }
}
