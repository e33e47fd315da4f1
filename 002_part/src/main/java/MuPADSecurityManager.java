/*
 * Replaces the JVM's security manager with one whose overridden checks return without throwing, so
 * the guarded operations they cover are allowed. The one exception is checkExit, which throws
 * ExitException built from the exit status. Once setSecurityManager has installed it, a
 * System.exit call raises that exception in the caller instead of ending the process, so callers
 * must be ready to catch it.
 */
import java.io.FileDescriptor;
import java.net.InetAddress;
import java.security.Permission;

/**
 * This class installs a permissive pseudo security manager into the java
 * virtual machine which allows all operations but turns System.exit() into an
 * ExitException in order to prevent possibly unwanted program termination.
 */
public class MuPADSecurityManager extends java.lang.SecurityManager {
	public void checkAccept(String host, int port) {
	}

	public void checkAccess(Thread t) {
	}

	public void checkAccess(ThreadGroup g) {
	}

	public void checkAwtEventQueueAccess() {
	}

	public void checkConnect(String host, int port) {
	}

	public void checkConnect(String host, int port, Object context) {
	}

	public void checkCreateClassLoader() {
	}

	public void checkDelete(String file) {
	}

	/**
	 * Pending finalizers run first, then the exception unwinds from the System.exit call site; for
	 * example, exit(3) surfaces as ExitException constructed with 3.
	 */
	public void checkExit(int status) {
		System.runFinalization();
		throw new ExitException(status);
	}

	public void checkExec(String cmd) {
	}

	public void checkLink(String lib) {
	}

	public void checkListen(int port) {
	}

	public void checkMemberAccess(Class<?> clazz, int which) {
	}

	public void checkMulticast(InetAddress maddr) {
	}

	public void checkPackageAccess(String pkg) {
	}

	public void checkPackageDefinition(String pkg) {
	}

	/**
	 * Left empty, so any permission request reaching this method is granted, including requests
	 * from base-class checks that are not overridden here and delegate to checkPermission.
	 */
	public void checkPermission(Permission perm) {
	}

	public void checkPermission(Permission perm, Object context) {
	}

	public void checkPrintJobAccess() {
	}

	public void checkPropertiesAccess() {
	}

	public void checkPropertyAccess(String key) {
	}

	public void checkPropertyAccess(String key, String def) {
	}

	public void checkRead(FileDescriptor fd) {
	}

	public void checkRead(String file) {
	}

	public void checkRead(String file, Object context) {
	}

	public void checkSecurityAccess(String target) {
	}

	public void checkSetFactory() {
	}

	public void checkSystemClipboardAccess() {
	}

	/**
	 * Returning true tells the caller that the window needs no security warning.
	 */
	public boolean checkTopLevelWindow(Object window) {
		return true;
	}

	public void checkWrite(FileDescriptor fd) {
	}

	public void checkWrite(String file) {
	}

	/**
	 * Installs the security manager.
	 */
	public static void setSecurityManager() {
		// The currently installed security manager decides whether it may be replaced. On runtimes
		// where security managers are disabled, this call throws UnsupportedOperationException.
		System.setSecurityManager(new MuPADSecurityManager());
	}
}
