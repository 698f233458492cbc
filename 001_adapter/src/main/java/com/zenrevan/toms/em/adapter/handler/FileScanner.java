/*
 * Watches a configured base directory and starts one FileTracker thread for each file whose name
 * passes an EventFileFilter built from a prefix, an optional date infix and a postfix. run()
 * repeats a cycle until kill() clears the flag: rebuild the filter, start trackers for names not
 * yet tracked, then stop and drop trackers whose file no longer matches, then sleep. Trackers live
 * in a static map keyed by file name, so every scanner instance in the process shares them. The
 * constructor checks the config, base directory and queue before the thread can be started.
 */
package com.zenrevan.toms.em.adapter.handler;

import com.zenrevan.toms.em.adapter.AdapterConstants;
import com.zenrevan.toms.em.adapter.exception.InvalidConditionException;
import com.zenrevan.toms.em.adapter.util.EventFileFilter;
import com.zenrevan.toms.em.core.Constants;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileScanner extends Thread {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	private PropertiesConfiguration config = null;

	private BlockingQueue<Object> queue = null;

	private File dir = null;

	/**
	 * Keyed by plain file name; a ConcurrentHashMap lets checkTracker remove entries while it
	 * iterates over the key set.
	 */
	private static Map<String, FileTracker> fileTrackerMap = new ConcurrentHashMap<String, FileTracker>();

	/**
	 * Read once per loop pass, so a stop request takes effect only after the current scan and
	 * sleep finish.
	 */
	private boolean isRun = false;

	public FileScanner(PropertiesConfiguration config,
			BlockingQueue<Object> queue) throws Exception {

		if (config == null) {
			throw new InvalidConditionException("Property condition invalid.");
		}
		this.config = config;
		this.queue = queue;
		super.setName(this.getClass().getSimpleName());

		this.init();
	}

	/**
	 * The base directory key must be non-empty and name an existing path, and the queue must be
	 * non-null; any failure throws out of the constructor, so no scanner exists without them.
	 */
	private void init() throws Exception {
		String base = this.config.getString(AdapterConstants.CONFIG_KEY_BASEDIR);

		if (StringUtils.isEmpty(base)) {
			throw new InvalidConditionException(
					"base directory configuration is null or empty.");
		} else {
			dir = new File(base);
			if (dir == null || !dir.exists()) {
				throw new InvalidConditionException(
						"base directory is null or not exists.");
			}
		}

		if (queue == null) {
			throw new InvalidConditionException("event queue not found.");
		}

	}

	/**
	 * The infix stays null unless the file type equals the "today" option, in which case it is the
	 * current date formatted with the configured pattern, so only that day's files match.
	 */
	private EventFileFilter createEventFileFilter() {
		String prefix = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_PREFIX,
				AdapterConstants.EVENT_FILE_PREFIX_DEFAULT);
		String postfix = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_POSTFIX,
				AdapterConstants.EVENT_FILE_POSTFIX_DEFAULT);
		String fileop = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_TYPE, AdapterConstants.EVENT_FILE_TYPE_NONE);
		String dateop = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_DATEFORMAT,
				Constants.DATEFORMAT_DATE);

		String infix = null;
		if (fileop != null && AdapterConstants.EVENT_FILE_TYPE_TODAY.equalsIgnoreCase(fileop)) {
			infix = DateFormatUtils.format(new Date(), dateop);
		}

		logger.debug(
				"event file filter option : prefix[{}], infix[{}], postfix[{}]",
				prefix, infix, postfix);
		return new EventFileFilter(prefix, infix, postfix);
	}

	@Override
	public void run() {
		logger.info("FileScanner START... check directory [{}]",
				dir.getAbsolutePath());
		isRun = true;

		while (isRun) {

			// Rebuilt every pass so that after midnight the infix changes, the new day's file is
			// picked up and the old day's tracker is dropped by checkTracker.
			EventFileFilter fileFilter = createEventFileFilter();

			this.scanFiles(fileFilter);

			this.checkTracker(fileFilter);

			try {
				Thread.sleep(AdapterConstants.THREAD_SLEEP_TIME);
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		logger.info("FileScanner FINISHED... ");
	}

	/**
	 * Stops each tracker and polls every 500 ms until its thread has ended, one tracker at a time,
	 * before clearing the scanner's own flag; trackers stay in the map.
	 */
	public void kill() {
		for (FileTracker tracker : fileTrackerMap.values()) {
			if (tracker.isAlive()) {
				tracker.kill();
			}
			while (tracker != null && tracker.isAlive()) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					logger.warn(e.getMessage());
				}
			}
		}
		isRun = false;
	}

	private void scanFiles(EventFileFilter fileFilter) {
		FileTracker tracker = null;
		for (File file : dir.listFiles(fileFilter)) {
			// A tracker is stored only after it starts; if its constructor fails the name is never
			// added, so the same file is tried again on the next pass.
			if (!fileTrackerMap.containsKey(file.getName())) {
				logger.info("New event file TRACKING... [{}]",
						file.getAbsolutePath());
				tracker = null;
				try {
					tracker = new FileTracker(file, this.queue, this.config);
				} catch (Exception e) {
					logger.error("FileTracker[{}] create fail. ERR=[{}]",
							file.getName(), e.getMessage());
					continue;
				}
				tracker.start();
				fileTrackerMap.put(file.getName(), tracker);
			}
		}
	}

	/**
	 * Names are matched ignoring case against a fresh listing; any exception, such as a failed
	 * listing, is logged and the whole check is skipped until the next pass.
	 */
	private void checkTracker(EventFileFilter fileFilter) {
		File[] files;
		try {
			files = dir.listFiles(fileFilter);

			Set<String> fileTrackerNameSet = fileTrackerMap.keySet();

			boolean found = false;
			for (String fileName : fileTrackerNameSet) {
				found = false;
				for (int i = 0; i < files.length; i++) {
					if (files[i].getName().equalsIgnoreCase(fileName)) {
						found = true;
						break;
					}
				}
				if (!found) {
					logger.info("event file [{}] not found. terminate FileTracker.",
							fileName);
					fileTrackerMap.get(fileName).kill();
					fileTrackerMap.remove(fileName);
				}
			}
		} catch (Exception e) {
			logger.warn(e.getMessage());
		}
	}

	@Override
	public String toString() {
		// The dir and run flag sit inside the brackets; the shared tracker map is appended after
		// the closing bracket.
		StringBuilder builder = new StringBuilder();
		builder.append("FileScanner [dir=");
		builder.append(this.dir);
		builder.append(", alive=");
		builder.append(this.isRun);
		builder.append("]");

		builder.append(", fileTrackerMap=");
		builder.append(fileTrackerMap);
		return builder.toString();
	}

}
