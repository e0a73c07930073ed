package com.philips.moonshot;

/**
 * The test JVM's system class loader (surefire's -Djava.system.class.loader). RxJava 1 asks the system class
 * loader for android.os.Build$VERSION to learn whether it runs on Android; outside Robolectric's sandbox that
 * class cannot initialise on the JVM and the Error escapes RxJava's check. Here the lookup fails cleanly, so
 * RxJava takes its non-Android defaults; everything else is the normal class path.
 */
public class HostSystemClassLoader extends ClassLoader {

  public HostSystemClassLoader(ClassLoader parent) {
    super(parent);
  }

  @Override
  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (name.equals("android.os.Build$VERSION")) {
      throw new ClassNotFoundException(name);
    }
    return super.loadClass(name, resolve);
  }
}
