/*
 * Logs asynchronously: the static d/i/w/e/DEBUG calls wrap each message in a LogItem and add it to
 * a shared blocking queue, and LoggingService, started through startLogFdi, drains that queue on
 * its worker thread. For each item the worker writes to Logcat at the matching level and records
 * the line in Crashlytics. It also reports any attached throwable unless that throwable opts out,
 * and, while file copying is on, appends the line to a rotating file under the app's files
 * directory. Callers never wait on this I/O, and items queued before the service runs stay queued
 * until it does.
 */
package com.norvovio.smartble.datamanager.logs;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class LOGService {
	private static final String TAG = "LogApp";

	/**
	 * Items whose level ordinal is below this one are dropped before queueing; at DEBUG, the
	 * lowest level, every item passes.
	 */
	private static LEVEL logLevel = LOGService.LEVEL.DEBUG;

	/**
	 * 5 * 1024 * 1024 = 5,242,880 bytes; once the log file grows past this size, it is rotated.
	 */
	private static final long LOG_MAX_SIZE = 5 * 1024 * 1024; //5Mo
	private static final AtomicBoolean LOG_TO_FILE = new AtomicBoolean();
	private static String fileName = "App_SmartBLE";

	private static LOGService mInstance;
	/**
	 * Shared between all calling threads and the single worker; it has no set capacity, so callers
	 * are not made to wait for space.
	 */
	static LinkedBlockingQueue<LogItem> queueLog = new LinkedBlockingQueue<LogItem>();

	public static void startLogFdi(Context context) {
		Intent i = new Intent(context, LoggingService.class);
		context.startService(i);

	}

	synchronized static boolean isCpyFile() {
		return LOG_TO_FILE.get();
	}

	/**
	 * The worker reads this flag for each item it takes, so a change applies from the next
	 * dequeued line.
	 */
	public static synchronized void setCpyFile(Context context, boolean cpyFile) {
		LOG_TO_FILE.set(cpyFile);
	}


	public static void DEBUG(final int msg) {
		// Formats the number with the default locale and logs it under the tag LogApp, so 42
		// becomes the message "42".
		getInstance().Log(LEVEL.DEBUG, String.format(Locale.getDefault(), "%d", msg));
	}

	public static void DEBUG(final String msg) {
		getInstance().Log(LEVEL.DEBUG, msg);
	}

	public static void d(final String tag, final String msg, final Throwable throwable) {
		getInstance().Log(LEVEL.DEBUG, tag, msg, throwable);
	}

	public static void i(final String tag, final String msg, final Throwable throwable) {
		getInstance().Log(LEVEL.INFO, tag, msg, throwable);
	}

	public static void w(final String tag, final String msg, final Throwable throwable) {
		getInstance().Log(LEVEL.WARN, tag, msg, throwable);
	}

	public static void e(final String tag, final String msg, final Throwable throwable) {
		getInstance().Log(LEVEL.ERR, tag, msg, throwable);
	}

	public static void d(final String tag, final String msg) {
		getInstance().Log(LEVEL.DEBUG, tag, msg, null);
	}

	public static void i(final String tag, final String msg) {
		getInstance().Log(LEVEL.INFO, tag, msg, null);
	}

	public static void w(final String tag, final String msg) {
		getInstance().Log(LEVEL.WARN, tag, msg, null);
	}

	public static void e(final String tag, final String msg) {
		getInstance().Log(LEVEL.ERR, tag, msg, null);
	}

	public static synchronized LOGService getInstance() {
		if (mInstance == null) {
			mInstance = new LOGService();
		}
		return mInstance;
	}

	private synchronized void Log(LEVEL level, final String tag, final String msg, final Throwable throwable) {
		if (level.ordinal() >= logLevel.ordinal()) {
			LogItem item = new LogItem();
			item.lvl = level;
			item.tag = tag;
			// A null message becomes an empty string, and the timestamp is taken here, so file
			// lines show when the call was made rather than when the worker wrote them.
			item.msg = msg == null ? "" : msg;
			item.throwable = throwable;
			item.timeStamp = Calendar.getInstance().getTime().toString();
			queueLog.add(item);
		}
	}

	private synchronized void Log(LEVEL level, String msg) {
		Log(level, TAG, msg, null);
	}

	private class LogItem {
		LEVEL lvl;
		String tag;
		String msg;
		Throwable throwable = null;
		String timeStamp;

	}

	public enum LEVEL {

		DEBUG,
		INFO,
		WARN,
		ERR,
		CRITIC
	}

	public static class LoggingService extends IntentService {

		private BufferedWriter mWriter = null;

		public LoggingService() {
			super("LoggingService");
		}

		private void closeWriter() {
			if (mWriter != null) {
				try {
					mWriter.close();
				} catch (IOException e) {
					Log.e(TAG, "Erreur!!", e);
				}
				mWriter = null;
			}
		}

		private void write(String data, Throwable throwable) throws IOException {
			File fileLog = new File(getApplicationContext().getFilesDir() + File.separator + "logs", fileName + ".log");
			// The writer is closed before the rename, so the next write opens a fresh
			// App_SmartBLE.log while the old content moves to App_SmartBLE_1.log.
			if (fileLog.exists() && fileLog.length() > LOG_MAX_SIZE) {
				closeWriter();
				fileLog.renameTo(new File(getFilesDir() + File.separator + "logs", fileName + "_1.log"));
			}

			// Opened in append mode and kept open across items, so restarts add to the existing
			// file instead of truncating it.
			if (null == mWriter) {
				mWriter = new BufferedWriter(new FileWriter(fileLog, true));
			}

			mWriter.write(data);
			if (throwable != null) {
				// The stack trace goes into the same writer, directly after the line it belongs
				// to.
				PrintWriter pw = new PrintWriter(mWriter, false);
				throwable.printStackTrace(pw);
			}
		}

		@Override
		protected void onHandleIntent(@Nullable final Intent intent) {
			// The logs directory must exist before write opens a FileWriter inside it.
			File logDirectory = new File(getApplicationContext().getFilesDir() + File.separator + "logs");

			if (!logDirectory.exists()) {
				logDirectory.mkdir();
			}

			// Never returns: the worker polls with a one-second timeout forever, so this
			// IntentService keeps its single worker thread busy and any later start intent waits
			// behind this one.
			while (true) {
				try {

					LogItem item = queueLog.poll(1, TimeUnit.SECONDS);
					if (item != null) {
						switch (item.lvl) {
							case DEBUG:
								Log.d(item.tag, item.msg, item.throwable);
								break;
							case INFO:
								Log.i(item.tag, item.msg, item.throwable);
								break;
							case WARN:
								Log.w(item.tag, item.msg, item.throwable);
								break;
							case ERR:
								Log.e(item.tag, item.msg, item.throwable);
								break;
							case CRITIC:
								Log.wtf(item.tag, item.msg, item.throwable);
								break;
						}

						//log des evenements dans crashlytics
						Crashlytics.log(item.lvl.ordinal(), item.tag, item.msg);

						//log des exceptions
						if (item.throwable != null && (!(item.throwable instanceof ThrowableExcludedOfCrashlytics) || ((ThrowableExcludedOfCrashlytics) item.throwable).mustBeReported())) {
							Crashlytics.logException(item.throwable);
						}


						//log dans un fichier local
						if (LOGService.isCpyFile()) {
							try {
								write(String.format("%s -- %s -- %s -- %s\n",
										item.timeStamp,
										item.lvl,
										item.tag,
										item.msg
								), item.throwable);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				} catch (Exception e) { //InterruptedException
					e.printStackTrace();
				}
			}
		}
	}
}
