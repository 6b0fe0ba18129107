package com.tortazo.threatmetrix.tmxauth;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Thread that calls a static method, looked up by class and method name, either with a
 * {@link Context}, with a String argument or with no argument.
 */
public class ReflectiveCallThread extends Thread {
    private int code;
    private String className;
    private String methodName;
    private String argument;
    private Context context;
    private long threadId;
    public static int state = 0x4E;
    public static int checkModulus = 2;
    public static int checkResult;
    public static int offset = 1;

    public static int getTwo() {
        return 2;
    }

    public static int getThirtyOne(){
    	return 31;
    }

    public static int getOne(){
    	return 1;
    }

    public ReflectiveCallThread(int code, String className, String methodName) {
        this.code = code;
        this.className = className;
        this.methodName = methodName;
        this.argument = "";
    }


    private void invokeTarget() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        try {
            Class<?> cls = Class.forName(this.className);
            if (this.context != null) {
                cls.getMethod(this.methodName, new Class[]{Context.class}).invoke(null, new Object[]{this.context});
            } else if (!this.argument.isEmpty()) {
                Method method = cls.getMethod(this.methodName, new Class[]{String.class});
                int currentState = state;
                int currentOffset = offset;
                int product = (currentState + currentOffset) * currentState;
                // State checks that refresh the shared counters.
                if (currentState * (currentOffset + currentState) % checkModulus != 0) {
                    Method check = Class.forName(StringDecoder.decodeThreeChars("", (char) (KeyTableA.xorKey() ^ 0xfb971fc8), (char) (KeyTableA.xorKey() ^ 0xfb971f0c), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fa))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableA.xorKey() ^ 0xfb971fc2), (char) (KeyTableC.xorKey() ^ 0x176bc8dd), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fb)), new Class[0]);
                    try {
                        state = ((Integer) check.invoke(null, new Object[0])).intValue();
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    checkResult = 12;
                }
                if (product % checkModulus != 0) {
                    state = 0x34;
                    Method check = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971fb0), (char) (KeyTableB.xorKey() ^ 0xfddfbe4c))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe9a), (char) (KeyTableB.xorKey() ^ 0xfddfbe10), (char) (XorKeySourceB.xorKey() ^ 0xb61d93f9)), new Class[0]);
                    try {
                        checkResult = ((Integer) check.invoke(null, new Object[0])).intValue();
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                method.invoke(null, new Object[]{this.argument});
            } else {
                cls.getMethod(this.methodName, new Class[0]).invoke(null, new Object[0]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void run() {
        try {
            Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbecf), (char) (KeyTableC.xorKey() ^ 0x176bc891))).getDeclaredMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f9a), (char) (KeyTableB.xorKey() ^ 0xfddfbe4e)), new Class[0]);
            try {
                method.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int currentState = state;
            if ((offset + currentState) * currentState % checkModulus != checkResult) {
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe3c), (char) (KeyTableA.xorKey() ^ 0xfb971ff7))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbed6), (char) (KeyTableB.xorKey() ^ 0xfddfbe82), (char) (XorKeySourceB.xorKey() ^ 0xb61d93f9)), new Class[0]);
                try {
                    state = ((Integer) method.invoke(null, new Object[0])).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                method = Class.forName(StringDecoder.decodeThreeChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f5b), (char) (KeyTableB.xorKey() ^ 0xfddfbe33), (char) (KeyTableB.xorKey() ^ 0xfddfbe4a))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe89), (char) (KeyTableB.xorKey() ^ 0xfddfbe54), (char) (KeyTableA.xorKey() ^ 0xfb971ff5)), new Class[0]);
                try {
                    checkResult = ((Integer) method.invoke(null, new Object[0])).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void initialize() {
        try {
            int currentState = state;
            if (currentState * (offset + currentState) % checkModulus != 0) {
                Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc832), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fe))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f25), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fb)), new Class[0]);
                try {
                    state = ((Integer) method.invoke(null, new Object[0])).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc819), (char) (KeyTableA.xorKey() ^ 0xfb971ff6))).getMethod(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d935e), (char) (XorKeySourceB.xorKey() ^ 0xb61d93f7)), new Class[0]);
                try {
                    checkResult = ((Integer) method.invoke(null, new Object[0])).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // Each exit path below repeats the closing calls under its own encoded names.
            InvocationTargetException targetFailure = null;
            boolean failed = false;
            try {
                try {
                    this.threadId = Thread.currentThread().getId();
                    Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc8a9), (char) (KeyTableB.xorKey() ^ 0xfddfbe47))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableC.xorKey() ^ 0x176bc8e4), (char) (KeyTableC.xorKey() ^ 0x176bc874), (char) (XorKeySourceB.xorKey() ^ 0xb61d93ff)), new Class[]{Integer.TYPE});
                    try {
                        this.code = ((Integer) method.invoke(null, new Object[]{Integer.valueOf(this.code)})).intValue();
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbeb1), (char) (KeyTableB.xorKey() ^ 0xfddfbe4d))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbeb9), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fd)), new Class[]{Integer.TYPE, Long.TYPE});
                    try {
                        this.code = ((Integer) method.invoke(null, new Object[]{Integer.valueOf(this.code), Long.valueOf(this.threadId)})).intValue();
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    method = Class.forName(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d93a7), (char) (KeyTableB.xorKey() ^ 0xfddfbe48))).getDeclaredMethod(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d9354), (char) (KeyTableC.xorKey() ^ 0x176bc890)), new Class[0]);
                    try {
                        method.invoke(this, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    this.className = "";
                    this.methodName = "";
                } catch (InvocationTargetException e) {
                    targetFailure = e;
                } catch (Exception e) {
                    failed = true;
                }
                if (targetFailure != null) {
                    Throwable targetException = targetFailure.getTargetException();
                    Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f64), (char) (KeyTableA.xorKey() ^ 0xfb971ff7))).getMethod(StringDecoder.decodeThreeChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d932b), (char) (XorKeySourceB.xorKey() ^ 0xb61d936e), (char) (0xfddfbe48 ^ KeyTableB.xorKey())), new Class[]{Class.forName(StringDecoder.decodeThreeChars("", (char) (KeyTableA.xorKey() ^ 0xfb971fa9), (char) (KeyTableB.xorKey() ^ 0xfddfbedb), (char) (KeyTableB.xorKey() ^ 0xfddfbe4c)))});
                    try {
                        method.invoke(null, new Object[]{targetException});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            } catch (Throwable t) {
                Method method = Class.forName(StringDecoder.decodeThreeChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbed1), (char) (XorKeySourceB.xorKey() ^ 0xb61d93a6), (char) (KeyTableA.xorKey() ^ 0xfb971ff3))).getMethod(StringDecoder.decodeThreeChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d9320), (char) (KeyTableC.xorKey() ^ 0x176bc8d4), (char) (0xfddfbe4b ^ KeyTableB.xorKey())), new Class[]{Integer.TYPE, Long.TYPE});
                try {
                    this.code = ((Integer) method.invoke(null, new Object[]{Integer.valueOf(this.code), Long.valueOf(this.threadId)})).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d9329), (char) (KeyTableA.xorKey() ^ 0xfb971ff2))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableC.xorKey() ^ 0x176bc886), (char) (KeyTableC.xorKey() ^ 0x176bc88d), (char) (KeyTableB.xorKey() ^ 0xfddfbe4f)), new Class[]{Long.TYPE});
                try {
                    method.invoke(null, new Object[]{Long.valueOf((long) this.code)});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                throw t;
            }
            if (targetFailure != null) {
                Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f21), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fc))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc803), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fd)), new Class[]{Integer.TYPE, Long.TYPE});
                try {
                    this.code = ((Integer) method.invoke(null, new Object[]{Integer.valueOf(this.code), Long.valueOf(this.threadId)})).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe9f), (char) (KeyTableC.xorKey() ^ 0x176bc894))).getMethod(StringDecoder.decodeThreeChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d9335), (char) (KeyTableB.xorKey() ^ 0xfddfbe56), (char) (KeyTableC.xorKey() ^ 0x176bc897)), new Class[]{Long.TYPE});
                try {
                    method.invoke(null, new Object[]{Long.valueOf((long) this.code)});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            if (failed) {
                Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d934d), (char) (KeyTableC.xorKey() ^ 0x176bc89b))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc8c1), (char) (XorKeySourceB.xorKey() ^ 0xb61d93fa)), new Class[]{Integer.TYPE, Long.TYPE});
                try {
                    this.code = ((Integer) method.invoke(null, new Object[]{Integer.valueOf(this.code), Long.valueOf(this.threadId)})).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d9366), (char) (KeyTableC.xorKey() ^ 0x176bc89b))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableA.xorKey() ^ 0xfb971fca), (char) (KeyTableA.xorKey() ^ 0xfb971f90), (char) (KeyTableB.xorKey() ^ 0xfddfbe4e)), new Class[]{Long.TYPE});
                try {
                    method.invoke(null, new Object[]{Long.valueOf((long) this.code)});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return;
            }
            Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f16), (char) (0xb61d93fe ^ XorKeySourceB.xorKey()))).getMethod(StringDecoder.decodeThreeChars("", (char) (KeyTableC.xorKey() ^ 0x176bc83f), (char) (KeyTableC.xorKey() ^ 0x176bc80a), (char) (KeyTableA.xorKey() ^ 0xfb971ff5)), new Class[]{Integer.TYPE, Long.TYPE});
            try {
                this.code = ((Integer) method.invoke(null, new Object[]{Integer.valueOf(this.code), Long.valueOf(this.threadId)})).intValue();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            currentState = state;
            if ((offset + currentState) * currentState % checkModulus != checkResult) {
                method = Class.forName(StringDecoder.decodeThreeChars("", (char) (KeyTableC.xorKey() ^ 0x176bc889), (char) (KeyTableC.xorKey() ^ 0x176bc817), (char) (KeyTableB.xorKey() ^ 0xfddfbe4b))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f30), (char) (KeyTableB.xorKey() ^ 0xfddfbe4a)), new Class[0]);
                try {
                    state = ((Integer) method.invoke(null, new Object[0])).intValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkResult = 29;
            }
            method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f9e), (char) (KeyTableA.xorKey() ^ 0xfb971ff0))).getMethod(StringDecoder.decodeTwoChars("", (char) (XorKeySourceB.xorKey() ^ 0xb61d930c), (char) (KeyTableC.xorKey() ^ 0x176bc891)), new Class[]{Long.TYPE});
            try {
                method.invoke(null, new Object[]{Long.valueOf((long) this.code)});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setArgument(String argument) {
        try {
            int currentState = state;
            Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe48), (char) (KeyTableC.xorKey() ^ 0x176bc893))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbeb4), (char) (KeyTableB.xorKey() ^ 0xfddfbe46)), new Class[0]);
            Object value;
            try {
                value = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((currentState + ((Integer) value).intValue()) * state % checkModulus != checkResult) {
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe05), (char) (KeyTableB.xorKey() ^ 0xfddfbe46))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableA.xorKey() ^ 0xfb971f22), (char) (KeyTableB.xorKey() ^ 0xfddfbe4d)), new Class[0]);
                try {
                    value = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int newState = ((Integer) value).intValue();
                state = newState;
                checkResult = 34;
                int i = newState * (offset + newState);
                method = Class.forName(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc827), (char) (KeyTableC.xorKey() ^ 0x176bc896))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc8d5), (char) (KeyTableB.xorKey() ^ 0xfddfbe4a)), new Class[0]);
                try {
                    value = method.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (i % ((Integer) value).intValue() != 0) {
                    state = 0x30;
                    method = Class.forName(StringDecoder.decodeThreeChars("", (char) (KeyTableB.xorKey() ^ 0xfddfbe59), (char) (KeyTableB.xorKey() ^ 0xfddfbed0), (char) (KeyTableC.xorKey() ^ 0x176bc890))).getMethod(StringDecoder.decodeTwoChars("", (char) (KeyTableC.xorKey() ^ 0x176bc8ef), (char) (KeyTableC.xorKey() ^ 0x176bc895)), new Class[0]);
                    try {
                        checkResult = ((Integer) method.invoke(null, new Object[0])).intValue();
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            this.argument = argument;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
