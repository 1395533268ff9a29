/*
 * Holds a settings message with twelve serialized fields, each paired with a bit in bitField0 that
 * records whether it was set, plus bean properties that writeTo and mergeFrom never touch. Setters
 * set the bit, and clear methods restore the default and drop the bit. writeTo and
 * computeSerializedSize emit or count only fields whose bit is on, then add the inherited unknown
 * fields. mergeFrom reads tags until tag 0 or a field it cannot skip. A new serialized field needs
 * matching changes in clear, its accessors, writeTo, computeSerializedSize and mergeFrom.
 */
package com.wf.message;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 设置的值
 *
 */
public final class Settings extends AbstractMessage implements Serializable {

	/**
	 * getNames returns this same array, so a change to one of its elements is seen by every
	 * caller.
	 */
	private static final String names[] = new String[]{StringTable2.decode(""), SyncWorker.decode(""), StringTable2.decode("")};

	private String host;

	private int maxLimit;

	private int smallLimit;

	private int maxSize;

	private int minSize;

	private int version;

	private double weight;

	/**
	 * Source for nextId. It starts at 0, so the first id handed out is 1, and the atomic increment
	 * keeps ids distinct across threads.
	 */
	private AtomicLong counter = new AtomicLong(0L);

	private String prefix = "";

	private String suffix = "";

	private String path = "";

	private Map headers = new HashMap<>(0);

	private int retries = 10;

	private boolean enabled = true;

	/**
	 * Values enter only through addOption as strings, which getOption casts back.
	 */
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

	public String getHost() {
		return this.host;
	}

	/**
	 * Reads the counter without advancing it. After two nextId calls it returns 2.
	 */
	public long getCounter() {
		return this.counter.get();
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getMaxSize() {
		return this.maxSize;
	}

	public void setMinSize(int minSize) {
		this.minSize = minSize;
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

	public String getPath() {
		return this.path;
	}

	public void setLimitSmall(int smallLimit) {
		this.smallLimit = smallLimit;
	}

	public void setWeight(double weight) {
		this.weight = weight;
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

  /**
   * The fields from here through limit are the serialized ones. Their defaults are set in clear
   * and not in the declarations, so a new instance and a cleared one start out the same.
   */
  private long timeout;

  private int batchSize;

  private double ratio;

  private String label;

  private String tag;

  private float threshold;

  private int lifetime;

  private int maxAge;

  private int level;

  private int count;

  private float rate;

  private int limit;

  /**
   * 与此消息对象相关联的每个设置位的位掩码（位=1，未设置位=0）
   *
   */
  private int bitField0;

  /**
   * 创建一个所有字段均为默认值的实例
   *
   */
  public Settings() {
    // Every default comes from clear, so there is one place to change a default.
    clear();
  }

  /**
   * 重置所有的设置
   *
   * @return 实例本身
   */
  public Settings clear() {
    // With every bit dropped and children nulled, writeTo emits nothing and computeSerializedSize
    // returns 0, so a cleared message serializes to zero bytes.
    bitField0 = 0;
    timeout = 3600L;
    batchSize = 25;
    ratio = 0.007;
    label = "";
    tag = "";
    threshold = 0.2F;
    lifetime = 3600;
    maxAge = 604800;
    level = 1;
    count = 5;
    rate = 0.1F;
    limit = 10;
    children = null;
    memoizedSize = -1;
    return this;
  }

  /**
   * 超时数量
   *
   * @return 超时数量
   */
  public long getTimeout() {
    return timeout;
  }

  /**
   * 超时数量
   *
   * @param value 数量
   * @return 实例本身
   */
  public Settings setTimeout(final long value) {
    timeout = value;
    // The bit is set even when the value equals the default. For example, setTimeout(3600) still
    // makes field 1 appear in the output.
    bitField0 |= 0x00000001;
    return this;
  }

  /**
   * 超时是否可用
   *
   * @return 超时是否可用
   */
  public boolean hasTimeout() {
    return (bitField0 & 0x00000001) != 0;
  }

  /**
   * 重置超时
   *
   * @return 实例本身
   */
  public Settings clearTimeout() {
    timeout = 3600L;
    // Clearing restores both the default and the bit, so hasTimeout returns false and writeTo
    // leaves out field 1.
    bitField0 &= ~0x00000001;
    return this;
  }

  /**
   * 批量大小
   *
   * @return 批量大小
   */
  public int getBatchSize() {
    return batchSize;
  }

   /**
   * 批量大小
   *
   * @param value 批量大小
   * @return 实例本身
   */
  public Settings setBatchSize(final int value) {
    batchSize = value;
    // Each field owns one distinct bit, 0x1 through 0x800 in declaration order, and writeTo,
    // computeSerializedSize and mergeFrom test the same bit.
    bitField0 |= 0x00000002;
    return this;
  }

  /**
   * 批量大小是否可用
   *
   * @return 批量大小是否可用
   */
  public boolean hasBatchSize() {
    return (bitField0 & 0x00000002) != 0;
  }

  /**
   * 重置批量大小
   *
   * @return 实例本身
   */
  public Settings clearBatchSize() {
    batchSize = 25;
    bitField0 &= ~0x00000002;
    return this;
  }

  /**
   * 比率
   *
   * @return 比率
   */
  public double getRatio() {
    return ratio;
  }
  /**
   * 比率
   *
   * @param value 比率
   * @return 实例本身
   */
  public Settings setRatio(final double value) {
    ratio = value;
    bitField0 |= 0x00000004;
    return this;
  }

  /**
   * 比率是否可用
   *
   * @return 比率是否可用
   */
  public boolean hasRatio() {
    return (bitField0 & 0x00000004) != 0;
  }

  /**
   * 重置比率
   *
   * @return 实例本身
   */
  public Settings clearRatio() {
    // The default here must equal the one in clear, or a single cleared field would differ from a
    // fully cleared message.
    ratio = 0.007;
    bitField0 &= ~0x00000004;
    return this;
  }

  /**
   * 标记
   *
   * @return 标记
   */
  public String getLabel() {
    return label;
  }

   /**
   * 标记
   *
   * @param value 标记
   * @return 实例本身
   */
  public Settings setLabel(final String value) {
    // The null check keeps this setter from storing null. mergeFrom assigns label from readString
    // directly, without this check.
    if (value == null) {
      throw new NullPointerException();
    }
    label = value;
    bitField0 |= 0x00000008;
    return this;
  }

  /**
   * 标记是否可用
   *
   * @return 标记是否可用
   */
  public boolean hasLabel() {
    return (bitField0 & 0x00000008) != 0;
  }

 /**
   * 重置标记
   *
   * @return 实例本身
   */
  public Settings clearLabel() {
    label = "";
    bitField0 &= ~0x00000008;
    return this;
  }

  /**
   * 标签
   *
   * @return 标签
   */
  public String getTag() {
    return tag;
  }

  /**
   * 标签
   *
   * @param value 标签
   * @return 实例本身
   */
  public Settings setTag(final String value) {
    // The same null check as setLabel, for the other string field.
    if (value == null) {
      throw new NullPointerException();
    }
    tag = value;
    bitField0 |= 0x00000010;
    return this;
  }

  /**
   * 标签是否可用
   *
   * @return 标签是否可用
   */
  public boolean hasTag() {
    return (bitField0 & 0x00000010) != 0;
  }

  /**
   *  重置标签
   *
   * @return 实例本身
   */
  public Settings clearTag() {
    tag = "";
    bitField0 &= ~0x00000010;
    return this;
  }

  /**
   * 阈值
   *
   * @return 阈值
   */
  public float getThreshold() {
    return threshold;
  }

  /**
   * 阈值
   *
   * @param value 阈值
   * @return 实例本身
   */
  public Settings setThreshold(final float value) {
    threshold = value;
    bitField0 |= 0x00000020;
    return this;
  }

  /**
   * 阈值是否可用
   *
   * @return 阈值是否可用
   */
  public boolean hasThreshold() {
    return (bitField0 & 0x00000020) != 0;
  }

  /**
   * 重置阈值
   *
   * @return 实例本身
   */
  public Settings clearThreshold() {
    threshold = 0.2F;
    bitField0 &= ~0x00000020;
    return this;
  }

  /**
   * 生命周期
   *
   * @return 生命周期
   */
  public int getLifetime() {
    return lifetime;
  }

  /**
   * 生命周期
   *
   * @param value 生命周期
   * @return 实例本身
   */
  public Settings setLifetime(final int value) {
    lifetime = value;
    // Bit 0x40 pairs with field number 8 in writeTo and tag 64 in mergeFrom, so the bit position
    // and the field number cannot be derived from each other.
    bitField0 |= 0x00000040;
    return this;
  }

  /**
   * 生命周期是否可用
   *
   * @return 生命周期是否可用
   */
  public boolean hasLifetime() {
    return (bitField0 & 0x00000040) != 0;
  }

  /**
   * 重置生命周期
   *
   * @return 实例本身
   */
  public Settings clearLifetime() {
    lifetime = 3600;
    bitField0 &= ~0x00000040;
    return this;
  }

  /**
   * 最大时长
   *
   * @return 最大时长
   */
  public int getMaxAge() {
    return maxAge;
  }

  /**
   * 最大时长
   *
   * @param value 最大时长
   * @return 实例本身
   */
  public Settings setMaxAge(final int value) {
    maxAge = value;
    bitField0 |= 0x00000080;
    return this;
  }

  /**
   * 最大时长是否可用
   *
   * @return 最大时长是否可用
   */
  public boolean hasMaxAge() {
    return (bitField0 & 0x00000080) != 0;
  }

  /**
   * 重置最大时长
   *
   * @return 实例本身
   */
  public Settings clearMaxAge() {
    maxAge = 604800;
    bitField0 &= ~0x00000080;
    return this;
  }

  /**
   * 级别
   *
   * @return 级别
   */
  public int getLevel() {
    return level;
  }

   /**
   * 级别
   *
   * @param value 级别
   * @return 实例本身
   */
  public Settings setLevel(final int value) {
    level = value;
    bitField0 |= 0x00000100;
    return this;
  }

  /**
   * 级别是否可用
   *
   * @return 级别是否可用
   */
  public boolean hasLevel() {
    return (bitField0 & 0x00000100) != 0;
  }

  /**
   * 重置级别
   *
   * @return 实例本身
   */
  public Settings clearLevel() {
    level = 1;
    bitField0 &= ~0x00000100;
    return this;
  }

  /**
   * 数量
   *
   * @return 数量
   */
  public int getCount() {
    return count;
  }

  /**
   * 数量
   *
   * @param value 数量
   * @return 实例本身
   */
  public Settings setCount(final int value) {
    count = value;
    bitField0 |= 0x00000200;
    return this;
  }

  /**
   * 数量是否可用
   *
   * @return 数量是否可用
   */
  public boolean hasCount() {
    return (bitField0 & 0x00000200) != 0;
  }

  /**
   * 重置数量
   *
   * @return 实例本身
   */
  public Settings clearCount() {
    count = 5;
    bitField0 &= ~0x00000200;
    return this;
  }

  /**
   * 速率
   *
   * @return 速率
   */
  public float getRate() {
    return rate;
  }

 /**
   * 速率
   *
   * @param value 速率
   * @return 实例本身
   */
  public Settings setRate(final float value) {
    rate = value;
    bitField0 |= 0x00000400;
    return this;
  }

  /**
   * 速率是否可用
   *
   * @return 速率是否可用
   */
  public boolean hasRate() {
    return (bitField0 & 0x00000400) != 0;
  }

  /**
   * 重置速率
   *
   * @return 实例本身
   */
  public Settings clearRate() {
    rate = 0.1F;
    bitField0 &= ~0x00000400;
    return this;
  }

  /**
   * 限制数量
   *
   * @return 限制数量
   */
  public int getLimit() {
    return limit;
  }

  /**
   * 限制数量
   *
   * @param value 限制数量
   * @return 实例本身
   */
  public Settings setLimit(final int value) {
    limit = value;
    // Bit 0x800 is the highest one in use, and it pairs with field 13 and tag 104.
    bitField0 |= 0x00000800;
    return this;
  }

  /**
   * 限制数量是否可用
   *
   * @return 限制数量是否可用
   */
  public boolean hasLimit() {
    return (bitField0 & 0x00000800) != 0;
  }

  /**
   * 重置限制数量
   *
   * @return 实例本身
   */
  public Settings clearLimit() {
    limit = 10;
    bitField0 &= ~0x00000800;
    return this;
  }

  /**
   * 序列化
   *
   * @param output 流
   * @exception IOException IO异常
   */
  @Override
  public void writeTo(final CodedOutputStream output) throws IOException {
    // Known fields go out in ascending field number, each only when its bit is set. Unknown fields
    // follow through super.writeTo, so they always come after the known ones.
    if ((bitField0 & 0x00000001) != 0) {
      output.writeInt64(1, timeout);
    }
    if ((bitField0 & 0x00000002) != 0) {
      output.writeInt32(2, batchSize);
    }
    if ((bitField0 & 0x00000004) != 0) {
      output.writeDouble(3, ratio);
    }
    if ((bitField0 & 0x00000008) != 0) {
      output.writeString(4, label);
    }
    if ((bitField0 & 0x00000010) != 0) {
      output.writeString(5, tag);
    }
    if ((bitField0 & 0x00000020) != 0) {
      output.writeFloat(6, threshold);
    }
    if ((bitField0 & 0x00000040) != 0) {
      output.writeInt32(8, lifetime);
    }
    if ((bitField0 & 0x00000080) != 0) {
      output.writeInt32(9, maxAge);
    }
    if ((bitField0 & 0x00000100) != 0) {
      output.writeInt32(10, level);
    }
    if ((bitField0 & 0x00000200) != 0) {
      output.writeInt32(11, count);
    }
    if ((bitField0 & 0x00000400) != 0) {
      output.writeFloat(12, rate);
    }
    if ((bitField0 & 0x00000800) != 0) {
      output.writeInt32(13, limit);
    }
    super.writeTo(output);
  }

  /**
   * 消息大小
   *
   * @return 消息大小
   */
  @Override
  public int computeSerializedSize() {
    // Starts from the size of the unknown fields and adds exactly the fields that writeTo emits,
    // under the same bit tests. If the two disagreed, the computed size would not match the bytes
    // written.
    int i = super.computeSerializedSize();
    if ((bitField0 & 0x00000001) != 0) {
      i += CodedOutputStream.computeInt64Size(1, timeout);
    }
    if ((bitField0 & 0x00000002) != 0) {
      i += CodedOutputStream.computeInt32Size(2, batchSize);
    }
    if ((bitField0 & 0x00000004) != 0) {
      i += CodedOutputStream.computeDoubleSize(3, ratio);
    }
    if ((bitField0 & 0x00000008) != 0) {
      i += CodedOutputStream.computeStringSize(4, label);
    }
    if ((bitField0 & 0x00000010) != 0) {
      i += CodedOutputStream.computeStringSize(5, tag);
    }
    if ((bitField0 & 0x00000020) != 0) {
      i += CodedOutputStream.computeFloatSize(6, threshold);
    }
    if ((bitField0 & 0x00000040) != 0) {
      i += CodedOutputStream.computeInt32Size(8, lifetime);
    }
    if ((bitField0 & 0x00000080) != 0) {
      i += CodedOutputStream.computeInt32Size(9, maxAge);
    }
    if ((bitField0 & 0x00000100) != 0) {
      i += CodedOutputStream.computeInt32Size(10, level);
    }
    if ((bitField0 & 0x00000200) != 0) {
      i += CodedOutputStream.computeInt32Size(11, count);
    }
    if ((bitField0 & 0x00000400) != 0) {
      i += CodedOutputStream.computeFloatSize(12, rate);
    }
    if ((bitField0 & 0x00000800) != 0) {
      i += CodedOutputStream.computeInt32Size(13, limit);
    }
    return i;
  }

  /**
   * 从输入中合并字段，读到结束标记或无法处理的字段时返回
   *
   * @param input 输入参数
   * @return 实例本身
   * @exception IOException IO异常
   */
  @Override
  public Settings mergeFrom(final CodedInputStream input) throws IOException {
    while (true) {
      // Each tag is the field number shifted left by three, ORed with the wire type. For example,
      // 25 is field 3 with type 1 for the double ratio, and 101 is field 12 with type 5 for the
      // float rate.
      int i = input.readTag();
      switch (i) {
      // Tag 0 ends the merge and returns the instance with whatever fields were read so far.
      case 0:
        return this;
      case 8:
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        timeout = input.readInt64();
        // Reading a field also sets its bit, so a parsed field is written back by writeTo even
        // when it equals the default.
        bitField0 |= 0x00000001;
        break;
      case 16:
        batchSize = input.readInt32();
        bitField0 |= 0x00000002;
        break;
      case 25:
        ratio = input.readDouble();
        bitField0 |= 0x00000004;
        break;
      case 34:
        label = input.readString();
        bitField0 |= 0x00000008;
        break;
      case 42:
        tag = input.readString();
        bitField0 |= 0x00000010;
        break;
      case 53:
        threshold = input.readFloat();
        bitField0 |= 0x00000020;
        break;
      case 64:
        lifetime = input.readInt32();
        bitField0 |= 0x00000040;
        break;
      case 72:
        maxAge = input.readInt32();
        bitField0 |= 0x00000080;
        break;
      case 80:
        level = input.readInt32();
        bitField0 |= 0x00000100;
        break;
      case 88:
        count = input.readInt32();
        bitField0 |= 0x00000200;
        break;
       case 101:
        rate = input.readFloat();
        bitField0 |= 0x00000400;
        break;
      case 104:
        limit = input.readInt32();
        bitField0 |= 0x00000800;
        break;
      default:
        // Any other tag, including a known field number with an unexpected wire type such as 10
        // for field 1, is kept as raw bytes in children. If it cannot be skipped, the merge stops
        // early and returns without an error.
        if (!parseUnknownField(input, i)) {
          return this;
        }
        break;
      }
    }
  }

  /**
   * 反序列化
   *
   * @param input 输入流
   * @return 实例本身
   * @exception IOException IO异常
   */
  public static Settings parseFrom(final CodedInputStream input)
      throws IOException {
    // Merges into a fresh instance, so fields missing from the input keep their clear defaults and
    // their has methods return false.
    return new Settings().mergeFrom(input);
  }

  /**
   * 反序列化
   *
   * @param data 数据
   * @return 实例本身
   * @exception InvalidProtocolException 无效协议异常
   */
  public static Settings parseFrom(final byte[] data)
      throws InvalidProtocolException {
    // Delegates to NanoMessage.mergeFrom with a fresh instance and casts the result back.
    return (Settings) NanoMessage.mergeFrom(
        new Settings(), data);
  }

  /**
   * Volatile, so a thread that sees it non-null also sees the fully built array.
   */
  private static volatile Settings[] emptyArrayCache;

  public static Settings[] emptyArray() {
    // Double-checked: the test outside the lock skips locking once the array exists, and the test
    // inside the lock lets only one thread create it.
    if (emptyArrayCache == null) {
      synchronized (Locks.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new Settings[0];
        }
      }
    }
    return emptyArrayCache;
  }
}
