// Stand-in for the host's class: Mojang's logging.
package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands out slf4j loggers.
 */
public class LogUtils
{
    /**
     * A logger named after the class that calls this.
     */
    public static Logger getLogger()
    {
        return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
    }
}
