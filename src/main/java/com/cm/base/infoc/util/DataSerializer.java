/*
 * Turns one reporting record, held in a ContentValues, into a binary payload laid out by a parsed
 * dat definition, and builds the device header that goes in front of such payloads. The first time
 * serializeData sees a definition, it parses the header line into a table id and a list of
 * "name:type" field descriptors and stores them back on the definition. It then writes each field
 * in order through BinaryWriter. Bit fields are packed into a bitmap, and the result is the table
 * id, then the trimmed bitmap, then the other field bytes. Strings go through writeString, which
 * writes a short length prefix and then the UTF-8 bytes XOR-ed with 0x88. buildHeader caches the
 * device-constant part in a static field and appends a fresh timestamp and base key on every call.
 */
package com.cm.base.infoc.util;

import android.content.ContentValues;
import android.text.TextUtils;

import com.cm.base.infoc.InfocConfig;
import com.cm.base.infoc.device.DatParser;
import com.cm.base.infoc.device.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

/**
 * 序列化实时上报的数据
 */
public final class DataSerializer {

	/**
	 * Returns null if either argument is null or if the definition lists more fields than
	 * contentValues holds. Otherwise it returns the assembled payload. Extra keys in contentValues
	 * are ignored.
	 */
	public static byte[] serializeData(DatParser datFileItem, ContentValues contentValues) {
		byte[] serializedData = null;
		if (datFileItem == null || contentValues == null) {
			InfocLogger.logError("serializeData error : datFileItem == null || contentValues == null");
			return null;
		}

		// 第一次读取dat文件时候，需要解析头部的tableId和fieldNames
		if (datFileItem.tableId == -1) {
			// The header is split on spaces: the first token is "label:tableId" and the rest are
			// field descriptors. For example, "t:12 a:int b:bit" gives tableId 12 and fields
			// ["a:int", "b:bit"]. A non-numeric id makes parseInt throw out of this method.
			String[] splitTimeStamp = datFileItem.header.split(" ");
			String content = splitTimeStamp[0];
			if (!TextUtils.isEmpty(content) && content.contains(":")) {
				String[] splitTableId = content.split(":");
				InfocLogger.logDebug("====================解析数据==============   "+splitTableId[0]);
				datFileItem.tableId = Integer.parseInt(splitTableId[1]);
			}

			final int splitLen = splitTimeStamp.length;
			if (splitLen > 1) {
				ArrayList<String> tmpFieldList = new ArrayList<String>();
				// Empty tokens from repeated spaces are dropped, so they never become fields.
				for (int i = 1; i < splitLen; i++) {
					String content1 = splitTimeStamp[i];
					if (!TextUtils.isEmpty(content1)) {
						tmpFieldList.add(content1);
					}
				}

				datFileItem.fieldNames = tmpFieldList;
			}

			// The parsed tableId and fieldNames are stored on the shared definition, so later
			// calls skip this block.
			datFileItem.header = null;
		}

		final List<String> fieldList = datFileItem.fieldNames;
		final int fieldSize = fieldList.size();
		final int contentValuesSize = contentValues.size();
		// This is the only count check. A listed field that is absent from contentValues is
		// handled by the per-field fallback below, or written as an empty string.
		if (fieldSize > contentValuesSize) {
			InfocLogger.logError(datFileItem.tableName + "埋点表中,kfmt.dat文件中字段长度和传入数据长度不同， .dat文件中该埋点长度是："
					+ fieldSize + " ,传入数据长度是：" + contentValuesSize);
			return null;
		}

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// bit类型字段打包成位图，写在其余字段之前
		byte[] bitSet = new byte[(fieldSize - 1) / 8 + 1];
		int bitLen = 0;
		boolean bitValue = false;

		String fieldName = null;
		String[] splitFieldName = null;
		String typeName = null;
		for (int i = 0; i < fieldSize; i++) {
			String tmpFieldName = fieldList.get(i);
			// A descriptor without a ":type" part writes nothing and takes no bitmap slot.
			if (!tmpFieldName.contains(":")) {
				continue;
			}
			splitFieldName = tmpFieldName.split(":");
			fieldName = splitFieldName[0];
			typeName = splitFieldName[1];
			try {
				switch (typeName) {
				case "byte": {
					// Each width is read through the next wider getter and then narrowed. A byte
					// value of 300 keeps only its low 8 bits (44). Short values are narrowed from
					// Integer and int values from Long. A missing key unboxes null and lands in
					// the fallback catch.
					Short tmpByte = contentValues.getAsShort(fieldName);
					os.write((byte) tmpByte.shortValue());
					break;
				}
				case "short": {
					Integer tmpShort = contentValues.getAsInteger(fieldName);
					byte[] tmpShortByteArray = BinaryWriter.shortToBytes(tmpShort.shortValue());
					os.write(tmpShortByteArray);
					break;
				}
				case "int": {
					Long tmpInteger = contentValues.getAsLong(fieldName);
					byte[] tmpIntegerByteArray = BinaryWriter.intToBytes((int) tmpInteger.longValue());
					os.write(tmpIntegerByteArray);
					break;
				}
				case "int64": {
					Long tmpLong = contentValues.getAsLong(fieldName);
					byte[] tmpLongByteArray = BinaryWriter.longToBytes(tmpLong.longValue());
					os.write(tmpLongByteArray);
					break;
				}
				// A byte[] value is used as is; otherwise the value's string form goes through
				// BinaryWriter.encodeStringBytes. The length prefix is cast to short, so it is
				// kept only modulo 65536.
				case "binary": {
					byte[] tmpBinary;
					try {
						tmpBinary = contentValues.getAsByteArray(fieldName);
						if (tmpBinary == null) {
							String tmpStringValue = contentValues.getAsString(fieldName);
							tmpBinary = BinaryWriter.encodeStringBytes(tmpStringValue);
						}
					} catch (Exception e) {
						tmpBinary = BinaryWriter.encodeStringBytes(contentValues.getAsString(fieldName));
					}
					if (tmpBinary == null || tmpBinary.length == 0) {
						byte[] tmpbyteBlank = BinaryWriter.shortToBytes((short) 0);
						os.write(tmpbyteBlank);
					} else {
						byte[] tmpShortByteArray = BinaryWriter.shortToBytes((short) tmpBinary.length);
						os.write(tmpShortByteArray);
						byte[] tmpByteArray = tmpBinary;
						os.write(tmpByteArray);
					}
					break;
				}
				case "string":
					// A null or empty string writes just a zero length prefix.
					String tmpString = contentValues.getAsString(fieldName);
					writeString(os, tmpString);
					break;
				case "bit": {
					// A Boolean is taken directly. Strings count as true if they are "true" in any
					// case or "1", and numbers if they are non-zero. A missing key, or any other
					// type, gives false.
					Object tmpBoolObj = contentValues.get(fieldName);
					try {
						bitValue = (Boolean) tmpBoolObj;
					} catch (ClassCastException | NullPointerException e) {
						if (tmpBoolObj instanceof CharSequence) {
							bitValue = Boolean.valueOf(tmpBoolObj.toString().trim())
									|| "1".equals(tmpBoolObj.toString().trim());
						} else if (tmpBoolObj instanceof Number) {
							bitValue = ((Number) tmpBoolObj).intValue() != 0;
						} else {
							bitValue = false;
						}
					}
					if (bitValue) {
						// Bits fill from the least significant end: the third bit field (bitLen 2)
						// sets bitSet[0] |= 0x04, and the ninth sets bit 0 of bitSet[1].
						bitSet[bitLen / 8] |= 1 << (bitLen % 8);
					}
					bitLen++;
					break;
				}

				// Unknown type names write nothing.
				default:
					break;
				}
			} catch (Exception e) {
				// 字段取值或写入失败时按字段类型写入零值或空长度，继续序列化后面的字段
				InfocLogger.logError(datFileItem.tableName+"埋点表中 "+fieldName+"字段类型错误，请对照kfmt.dat文件中修改相应类型");
				try {
					// Zero values match each type's normal width, so later fields stay aligned. A
					// bit field still uses up its bitmap slot, left at 0. Short, binary and string
					// fields get a zero short, which reads back as an empty length.
					if ("byte".equals(typeName)) {
						os.write(0);
					} else if ("int".equals(typeName)) {
						os.write(BinaryWriter.intToBytes(0));
					} else if ("int64".equals(typeName)) {
						os.write(BinaryWriter.longToBytes(0L));
					} else if ("bit".equals(typeName)) {
						bitLen++;
					} else {
						os.write(BinaryWriter.shortToBytes((short) 0));
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}

		try {
			os.flush();
			os.close();
		} catch (IOException e) {
			InfocLogger.logException(e);
		}

		ByteArrayOutputStream bitOs = new ByteArrayOutputStream();
		try {
			// The table id is narrowed to short. The bitmap is cut to the bits actually used: 3
			// bits give (2)/8+1 = 1 byte, and no bits means no bitmap bytes at all.
			bitOs.write(BinaryWriter.shortToBytes((short) datFileItem.tableId));
			if (bitLen > 0) {
				bitOs.write(Arrays.copyOf(bitSet, (bitLen - 1) / 8 + 1));
			}
			// The ordinary field bytes follow the bitmap.
			bitOs.write(os.toByteArray());
			bitOs.flush();
			bitOs.close();
		} catch (IOException e) {
			InfocLogger.logException(e);
		}

		serializedData = bitOs.toByteArray();

		return serializedData;
	}

	@SneakyThrows
	public static void writeString(ByteArrayOutputStream os, String text) {
		if (TextUtils.isEmpty(text)) {
			byte[] tmpbyteBlank = BinaryWriter.shortToBytes((short) 0);
			os.write(tmpbyteBlank);
		} else {
			byte[] tmpBinary = encodeString(text);
			if (tmpBinary == null || tmpBinary.length == 0) {
				byte[] tmpbyteBlank = BinaryWriter.shortToBytes((short) 0);
				os.write(tmpbyteBlank);
			} else {
				// The length is cast to short, so an encoded string longer than 32767 bytes does
				// not keep its true length.
				byte[] tmpShortByteArray = BinaryWriter.shortToBytes((short) tmpBinary.length);
				os.write(tmpShortByteArray);
				byte[] tmpByteArray = tmpBinary;
				os.write(tmpByteArray);
			}
		}
	}

	/**
	 * 转码数据
	 */
	private static byte[] encodeString(String text) {
		// Returns null for empty text or when encoding throws, after logging the exception.
		// writeString then writes a zero length.
		byte[] tmpBinaryArray = null;
		if (TextUtils.isEmpty(text)) {
			return null;
		}

		try {
			tmpBinaryArray = xorEncode(text);
		} catch (Exception e) {
			InfocLogger.logException(e);
		}

		return tmpBinaryArray;
	}
	
	// UTF-8编码后每个字节与0x88异或
	private static byte[] xorEncode(String content) {
		if (TextUtils.isEmpty(content)) {
			return BinaryWriter.shortToBytes((short)0);
		}
		byte[] data = null;
		try {
			data = content.getBytes("UTF-8");
		} catch (Exception e) {
			InfocLogger.logException(e);
			return BinaryWriter.shortToBytes((short)0);
		}
		// For example, 'A' (0x41) becomes 0xC9. Applying the same XOR again restores the original
		// bytes.
		byte val = (byte)0x88;
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte)(data[i] ^ val);
		}
		
		return data;
	}

	// 缓存消息head的bytearray
	private static byte[] cachedHeader = null;

	/**
	 * 构建消息头
	 */
	public static byte[] buildHeader() {
		// DeviceInfo is fetched on every call because the timestamp and base key that follow the
		// cached part are read fresh each time.
		try {
			DeviceInfo deviceInfo = InfocConfig.getDeviceInfo();
			if (cachedHeader == null) {
				ByteArrayOutputStream os = new ByteArrayOutputStream();

				// Fixed layout: a short 1, then the cmid and xaid strings, then mcc and mnc as
				// shorts, the SDK version string, the app version as an int, and the channel and
				// language strings.
				os.write(BinaryWriter.shortToBytes((short) 1));

				writeString(os, deviceInfo.getCmid());
				writeString(os, deviceInfo.getXaid());
				os.write(BinaryWriter.shortToBytes(deviceInfo.getMcc()));
				os.write(BinaryWriter.shortToBytes(deviceInfo.getMnc()));
				writeString(os, deviceInfo.getSdkVersion());
				os.write(BinaryWriter.intToBytes(deviceInfo.getAppVersion()));
				writeString(os, deviceInfo.getChannel());
				writeString(os, deviceInfo.getLanguage());

				writeString(os, deviceInfo.getBrand());
				writeString(os, deviceInfo.getModel());
				writeString(os, deviceInfo.getTimezone());
				writeString(os, deviceInfo.getPackageName());
				writeString(os, deviceInfo.getOsVersion());
				// The OS name is written with BinaryWriter.stringToBytes instead of writeString,
				// so it does not get the XOR encoding.
				os.write(BinaryWriter.stringToBytes(deviceInfo.getOs()));
				os.write(BinaryWriter.shortToBytes(deviceInfo.getApiLevel()));
				writeString(os, deviceInfo.getUid());
				os.flush();
				os.close();
				cachedHeader = os.toByteArray();
			}
			// The cached bytes are copied into a new stream, so appending the timestamp and base
			// key never changes the cache.
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			os.write(cachedHeader);
			os.write(BinaryWriter.intToBytes(deviceInfo.getTimestamp()));
			writeString(os, deviceInfo.getBaseKey());

			return os.toByteArray();
		} catch (IOException e) {
			InfocLogger.logException(e);
		}
		// Reached only when a write throws IOException; the caller gets an empty array instead of
		// a partial header.
		return new byte[0];
	}

}
