package com.wf.message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class Settings implements Serializable {

	private static final String names[] = new String[]{StringTable2.decode(""), SyncWorker.decode(""), StringTable2.decode("")};

	private String host;

	private double ratio;

	private int maxLimit;

	private int smallLimit;

	private int maxSize;

	private int minSize;

	private float rate;

	private int version;

	private double weight;

	private AtomicLong counter = new AtomicLong(0L);

	private String prefix = "";

	private String suffix = "";

	private String path = "";

	private long timeout = 3600L;

	private Map headers = new HashMap<>(0);

	private int retries = 10;

	private boolean enabled = true;

	private HashMap options = new HashMap<>();

	public void addOption(String key, String value) {
		this.options.put(key, value);
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getRetries() {
		return this.retries;
	}

	public Map getHeaders() {
		return this.headers;
	}

	public String getOption(String key) {
		return (String) this.options.get(key);
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public int getMinSize() {
		return this.minSize;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public String getHost() {
		return this.host;
	}

	public long getCount() {
		return this.counter.get();
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getLimit() {
		return this.maxSize;
	}

	public void setMinSize(int minSize) {
		this.minSize = minSize;
	}

	public long getTimeout() {
		return this.timeout;
	}

	public void setHeaders(Map headers) {
		this.headers = headers;
	}

	public void removeOption(String key) {
		this.options.remove(key);
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public int getSmallLimit() {
		return this.smallLimit;
	}

	public String getSuffix() {
		return this.suffix;
	}

	public void setSmallLimit(int smallLimit) {
		this.maxLimit = smallLimit;
	}

	public int getMaxLimit() {
		return this.maxLimit;
	}

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	public String getPath() {
		return this.path;
	}

	public void setLimitSmall(int smallLimit) {
		this.smallLimit = smallLimit;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public float getRate() {
		return this.rate;
	}

	public double getRatio() {
		return this.ratio;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public long nextId() {
		return this.counter.incrementAndGet();
	}

	public double getWeight() {
		return this.weight;
	}

	public int getVersion() {
		return this.version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public static String[] getNames() {
		return names;
	}

}
