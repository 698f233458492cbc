package com.zenrevan.toms.em.adapter.handler;

import com.zenrevan.toms.em.adapter.AdapterConstants;
import com.zenrevan.toms.em.adapter.biz.EventConverter;
import com.zenrevan.toms.em.adapter.exception.InvalidConditionException;
import com.zenrevan.toms.em.core.Constants;
import com.zenrevan.toms.em.core.domain.Event;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.BlockingQueue;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileTracker extends Thread {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Initial capacity of procList only; the list grows past it.
	 */
	public static final int TEMP_LIST_SIZE = 100000;

	private File file = null;

	private PropertiesConfiguration config = null;

	private BlockingQueue<Object> queue = null;

	private boolean isRun = false;

	private BufferedReader in = null;

	private FileInputStream fstream = null;

	private InputStreamReader reader = null;

	/**
	 * Source ids treated as done. Filled by skipForFinished, skipForLast and proc, and read by
	 * isProcessed.
	 */
	private ArrayList<String> procList = null;

	private String location;

	private String delimiter;

	private String dateFormat;

	private String fileType;

	private String fileDateFormat;

	private String[] fieldOrder = null;

	public FileTracker(File file, BlockingQueue<Object> queue,
			PropertiesConfiguration config) throws Exception {
		this.queue = queue;
		this.config = config;
		this.file = file;

		super.setName(this.getClass().getSimpleName() + this.file.getName());

		this.init();
	}

	/**
	 * At least one field-order entry is required, otherwise construction fails. Any load option
	 * other than "finished" takes the skipForLast path.
	 */
	private void init() throws Exception {

		String charset = null, loadOp = null;

		charset = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_CHARSET, AdapterConstants.EVENT_FILE_CHARSET_DEFAULT);
		this.location = this.config.getString(AdapterConstants.CONFIG_KEY_EVENT_LOCATION,
				AdapterConstants.EVENT_LOCATION_DEFAULT);
		this.dateFormat = this.config.getString(AdapterConstants.CONFIG_KEY_EVENT_DATE_FORMAT,
				Constants.DATEFORMAT_DATETIME);
		this.delimiter = this.config.getString(AdapterConstants.CONFIG_KEY_EVENT_DELIMITER, AdapterConstants.EVENT_DELIMITER_DEFAULT);
		loadOp = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_LOADOPTION, AdapterConstants.EVENT_FILE_LOAD_LAST);
		this.fileType = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_TYPE, AdapterConstants.EVENT_FILE_TYPE_NONE);
		this.fileDateFormat = this.config.getString(AdapterConstants.CONFIG_KEY_FILE_DATEFORMAT, Constants.DATEFORMAT_DATE);
		this.fieldOrder = this.config.getStringArray(AdapterConstants.CONFIG_KEY_EVENT_FIELDORDER);
		if (this.fieldOrder == null || this.fieldOrder.length == 0) {
			throw new InvalidConditionException(
					"Invalid vent message field configuration.");
		}

		logger.debug(
				"event file configuration. location=[{}],charset=[{}],delimiter=[{}],dateformat=[{}],loading=[{}]",
				this.location, charset, this.delimiter, this.dateFormat, loadOp);
		logger.debug("event message field=[{}]", StringUtils.join(this.fieldOrder, ","));

		this.fstream = new FileInputStream(file);
		this.reader = new InputStreamReader(fstream, charset);
		this.in = new BufferedReader(reader);

		this.procList = new ArrayList<String>(TEMP_LIST_SIZE);

		if (AdapterConstants.EVENT_FILE_LOAD_FINISHED.equalsIgnoreCase(loadOp)) {
			skipForFinished();
		} else {
			skipForLast();
		}
	}

	public void kill() {
		this.isRun = false;
		logger.debug("file tracker shutdown requested.");

	}

	/**
	 * Leaves the event reader at the start of the file and only fills procList from the log, so
	 * checkEvent rereads every line and skips the ids already logged. A missing log, as on first
	 * use, is only logged as a warning, leaving the list empty and every line to be sent.
	 */
	private void skipForFinished() {
		File procDir = null;
		File procFile = null;
		FileReader procFileReader = null;
		BufferedReader procBufReader = null;

		try {
			procDir = this.checkProcDir();
			procFile = new File(procDir, this.getProcFileName() + ".log");
			procFileReader = new FileReader(procFile);
			procBufReader = new BufferedReader(procFileReader);
			String str = null;
			while ((str = procBufReader.readLine()) != null) {
				str = str.trim();
				if ("".equals(str) || str.startsWith("#")) {
					continue;
				}
				this.procList.add(str);
			}
		} catch (Exception e) {
			logger.warn(e.getMessage());
		} finally {
			if (procFileReader != null) {
				try {
					procFileReader.close();
				} catch (IOException e) {
					logger.warn(e.getMessage());
				}
			}
		}
		logger.debug("Event file loaded. Ignored until the last event.");
	}

	/**
	 * Consumes the event reader up to the current end of file, so the first checkEvent sees only
	 * lines appended afterwards. These ids go into procList but not into the log, so a later line
	 * reusing one of them is also skipped.
	 */
	private void skipForLast() {
		String str = null;
		Event evt = null;
		try {
			while ((str = this.in.readLine()) != null) {
				str = str.trim();
				if ("".equals(str) || str.startsWith("#")) {
					continue;
				}
				evt = EventConverter.generateEventMessage(str, this.delimiter,
						this.fieldOrder, this.dateFormat, this.location);
				if (evt != null) {
					this.procList.add(evt.getSourceId());
				}
			}
		} catch (Exception e) {
			logger.warn(e.getMessage());
		}
		logger.debug("Event file loaded. Ignored until the last line.");
	}

	/**
	 * The event counts as sent only if add returns true; with no queue nothing is sent and proc is
	 * never called.
	 */
	private boolean send(Event evt) {
		if (this.queue != null) {
			return this.queue.add(evt);
		}
		return false;
	}

	/**
	 * The log is opened in append mode and closed on every call, so each accepted id reaches disk
	 * at once; a failure is logged and the id is then not recorded in memory either.
	 */
	private void proc(Event evt) {
		File procDir = null;
		File procFile = null;
		FileWriter procFileWriter = null;
		PrintWriter procPWriter = null;

		try {
			procDir = this.checkProcDir();
			procFile = new File(procDir, this.getProcFileName() + ".log");
			procFileWriter = new FileWriter(procFile, true);
			procPWriter = new PrintWriter(procFileWriter);
			procPWriter.println(evt.getSourceId());
			procPWriter.flush();

			if (this.procList == null) {
				this.procList = new ArrayList<String>(TEMP_LIST_SIZE);
			}

			this.procList.add(evt.getSourceId());

			logger.trace("event processed. {}", evt);
		} catch (Exception e) {
			logger.warn(e.getMessage());
		} finally {
			if (procFileWriter != null) {
				try {
					procFileWriter.close();
				} catch (IOException e) {
					logger.warn(e.getMessage());
				}
			}
		}
	}

	/**
	 * Resolved against the working directory; the mkdir result is not checked, so a directory that
	 * cannot be made surfaces later as an open failure in the caller.
	 */
	private File checkProcDir() {
		String basedir = "./logs";

		File dir = new File(basedir);
		if (!dir.exists()) {
			dir.mkdir();
		}

		return dir;
	}

	private String getProcFileName() {
		return "PROC-" + this.file.getName();
	}

	/**
	 * A linear scan of the id list, so cost grows with the number of events processed.
	 */
	private synchronized boolean isProcessed(Event evt) {
		synchronized (this.procList) {
			if (this.procList != null) {
				return this.procList.contains(evt.getSourceId());
			}
		}
		return false;
	}

	@Override
	public void run() {
		logger.info("FileTracker START... filename=[{}]", this.file.getName());
		if (this.in == null) {
			logger.warn("file reader is null");
			return;
		}

		isRun = true;

		while (this.isRun) {

			// BufferedReader returns null at the current end of file but continues from the same
			// position on the next pass, which is how lines appended since the last pass are
			// picked up.
			this.checkEvent();

			String date = DateFormatUtils.format(new Date(), this.fileDateFormat);

			// Keeps polling when the file is not date-typed or its name still contains the current
			// date formatted with fileDateFormat; otherwise the day has rolled over and the
			// tracker stops itself.
			if (!AdapterConstants.EVENT_FILE_TYPE_TODAY.equalsIgnoreCase(this.fileType) || this.file.getName().indexOf(date) >= 0) {
				try {
					Thread.sleep(AdapterConstants.THREAD_SLEEP_TIME);
				} catch (Exception e) {
					logger.warn(e.getMessage());
				}
			} else {
				logger.debug("event logfile date expired.");
				this.kill();
				break;
			}
		}

		// All streams are closed on every exit from the loop, whether by kill() or by date expiry.
		if (this.fstream != null) {
			try {
				this.fstream.close();
			} catch (IOException e) {
				logger.warn(e.getMessage());
			}
		}
		if (this.reader != null) {
			try {
				this.reader.close();
			} catch (IOException e) {
				logger.warn(e.getMessage());
			}
		}
		if (this.in != null) {
			try {
				this.in.close();
			} catch (IOException e) {
				logger.warn(e.getMessage());
			}
		}

		logger.info("EventFileTracker FINISHED... file=[{}]",
				this.file.getName());
	}

	private void checkEvent() {

		String str = null;
		Event evt = null;
		try {
			while ((str = this.in.readLine()) != null) {
				str = str.trim();
				if (StringUtils.isEmpty(str) || str.startsWith("#")) {
					continue;
				}
				evt = EventConverter.generateEventMessage(str, this.delimiter,
						this.fieldOrder, this.dateFormat, this.location);

				// Duplicates and lines the converter rejects with null are dropped. An exception
				// from conversion or from the queue ends this pass's reading, and the next pass
				// resumes after the line already read.
				if (evt != null && !this.isProcessed(evt)) {
					if (this.send(evt)) {
						this.proc(evt);
					}
				}
			}
		} catch (Exception e) {
			logger.warn(e.getMessage());
		}
	}

	@Override
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("FileTracker[");
		strBuf.append("filename=").append(this.file.getName());
		strBuf.append(", alive=").append(this.isRun);
		strBuf.append("]");
		return strBuf.toString();
	}

}
