/*
 * Maps SmartBleBean public fields to and from SQLite rows by reflection, pairing each field with a
 * column through Tools.toCamelCase and Tools.toUnderScore. getContentValues turns a bean into
 * ContentValues for writing, apply fills a bean from the current cursor row, and assign merges one
 * bean into another of the same class under rules set by the NotOverrideByEmpty annotation and a
 * minimum number. Fields marked Ignore, serialVersionUID and names containing $ are skipped by
 * assign and getContentValues. The getX helpers read single columns with a fallback when the
 * column is absent or NULL.
 */
package com.norvovio.smartble.bdd.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.norvovio.smartble.datamanager.Tools;
import com.norvovio.smartble.datamanager.logs.LOGService;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.Ignore;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NotOverrideByEmpty;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.NullIfEmpy;
import com.norvovio.smartble.datamanager.models.cloud.interfaces.SmartBleBean;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public class CursorHelper {
	private static final String TAG = "CursorHelper";

	/**
	 * Returns false without copying when either bean is null or the classes differ, otherwise true
	 * even if some fields failed and were only logged. Primitive fields come back boxed from
	 * field.get, so only reference fields can be null here.
	 */
	public static boolean assign(SmartBleBean source, SmartBleBean aDest, boolean aNoDelete, long aMinValue) {
		ContentValues values = new ContentValues();
		if (source == null || aDest == null || !source.getClass().equals(aDest.getClass())) return false;
		Field[] fields = source.getClass().getFields();
		for (Field field : fields) {
			if (field.getAnnotation(Ignore.class) != null || field.getName().equalsIgnoreCase("serialVersionUID") || field.getName().contains("$"))
				continue;
			try {
				Object value = field.get(source);
				NotOverrideByEmpty annot = field.getAnnotation(NotOverrideByEmpty.class);				
				// A null value overwrites the destination only when aNoDelete is false and the
				// field has no NotOverrideByEmpty annotation; otherwise nulls leave the
				// destination untouched.
				if (value != null || (!aNoDelete && annot==null)) {
					// A blank string is copied only when the field has no annotation. Numbers must
					// reach annot.minValue() when annotated, else aMinValue: with aMinValue 1, a
					// value of 0 is not copied and the destination keeps its number.
					if (!(value instanceof String) || !((String) value).trim().isEmpty() || annot==null) // Si pas d'annotation, on recopie même vide
						if (!(value instanceof Number) || (annot!=null && ((Number)value).longValue() >= annot.minValue()) || (annot==null && (((Number) value).longValue() >= aMinValue)))
							// On écrase si pas vide ou si pas d'annotation, et si entier >= valeur minimale
							field.set(aDest, value);
				}					
			} catch (IllegalAccessException e) {				
				// An access failure skips just this field; the loop continues and the method still
				// returns true.
				LOGService.e(TAG, "assign error", e);	
			}			
		}
		
		return true;
	}
	
	/**
	 * Keeps destination values when the source holds null (aNoDelete true) while letting the
	 * caller choose the numeric threshold.
	 */
	public static boolean assign(SmartBleBean source, SmartBleBean aDest, long aMinValue) {
		return assign(source, aDest, true, aMinValue);
	}
	
	/**
	 * Default merge: nulls never overwrite, and numbers below 1, such as 0 or -1, are not copied
	 * to unannotated fields.
	 */
	public static boolean assign(SmartBleBean source, SmartBleBean aDest) {
		return assign(source, aDest, true, 1);
	}
	
	/**
	 * Columns are named by Tools.toUnderScore of each field name. When writeIds is false, the
	 * field matching the bean's trigram plus _ID is left out, e.g. a trigram PLA skips the field
	 * for PLA_ID.
	 */
	public static ContentValues getContentValues(SmartBleBean aObject, boolean writeIds) {
		ContentValues values = new ContentValues();
		for (Field field : aObject.getClass().getFields()) {
			if (field.getAnnotation(Ignore.class) != null 
				|| (!writeIds && field.getName().equals(Tools.toCamelCase(aObject.getTrigram() + "_ID")))) continue;
			Type T = field.getGenericType();
			String fieldName = Tools.toUnderScore(field.getName());
			if (fieldName.equals("SERIAL_VERSION_UID") || fieldName.contains("$")) continue;
			try {
				// With NullIfEmpy on the field, a number equal to 0 or a blank string is stored as
				// SQL NULL instead of its value.
				Object val = field.get(aObject);
				// Traitement des valeurs à null 
				if (val != null 
					&& field.getAnnotation(NullIfEmpy.class) != null
					&& ((val instanceof Number && ((Number) val).longValue() == 0)
						|| (val instanceof String && ((String) val).trim().isEmpty())))
					val = null;
				// Et on stocke
				if (val == null) {
	                // Only int, long, String and byte[] fields are written; a non-null field of
	                // any other type, boxed Integer included, adds no column at all.
	                values.putNull(fieldName);
	            } else if (T == int.class) {
					values.put(fieldName, (Integer) val);
	    		} else if (T == long.class) {
	    			values.put(fieldName, (Long) val);
	    		} else if (T == String.class) {
	    			values.put(fieldName, (String) val);
	    		} else if (T == byte[].class) {
	    			values.put(fieldName, (byte[]) val);
				}
			} catch (Exception e) {
				// Any failure, such as a cast mismatch, drops just this column and the loop keeps
				// going.
				LOGService.e(TAG, "ContentValues error", e);
			}			
		}
		return values;
	}
	
	/**
	 * Leaves the bean's own id column out, so the returned values do not write it.
	 */
	public static ContentValues getContentValues(SmartBleBean aObject) {
		return getContentValues(aObject, false);
	}

	/**
	 * A name with no matching public field is silently ignored; other failures, such as a value of
	 * the wrong type, are logged at debug level and leave the field unchanged.
	 */
	public static void applyValue(Object target, String fieldName, Object aValue) {
		try {
			Field field = target.getClass().getField(Tools.toCamelCase(fieldName));
			field.set(target, aValue);
		} catch (NoSuchFieldException e) {
			
		} catch (Exception e) {
			LOGService.d(TAG, "applyValue error " + target.getClass().getSimpleName(), e);
		} 				
	}
	
	/**
	 * The cursor must already sit on a row. Columns without a matching public field are skipped
	 * silently.
	 */
	public static void apply(Cursor cursor, Object target) {		
		String[] serviceNames = cursor.getColumnNames();
		Object defaultObject = null;
		try {
			// A fresh instance from the no-arg constructor supplies per-field defaults used for
			// NULL columns and unsupported types; if it cannot be built, those fields are set to
			// null instead.
			defaultObject = target.getClass().newInstance();
		} catch (Exception ignore) {
			LOGService.e(TAG, "apply error " + target.getClass().getSimpleName(), ignore);			
		} 
		for (String sql : serviceNames) {
			try {
				Field field = target.getClass().getField(Tools.toCamelCase(sql));
				Object defaultVal = null;
				if (defaultObject != null)
					defaultVal = field.get(defaultObject);
				Type T = field.getGenericType();
				int col = cursor.getColumnIndex(sql);
				if (col >= 0) {
					// A NULL column restores the default instance's value rather than keeping the
					// previous one, so reusing one target bean for several rows does not carry
					// values over from an earlier row.
					if (cursor.getType(col) == Cursor.FIELD_TYPE_NULL) {
						field.set(target, defaultVal);
					} else if (T == int.class) {
						field.setInt(target, cursor.getInt(col) );
		    		} else if (T == long.class) {
		    			field.setLong(target, cursor.getLong(col) );
		    		} else if (T == String.class) {
		    			field.set(target, cursor.getString(col) );
		    		} else if (T == byte[].class) {
			        	field.set(target, cursor.getBlob(col) );
					} else {
						field.set(target, defaultVal);
					}
		    	}
			} catch (NoSuchFieldException e) {
				
			} catch (Exception e) {
				LOGService.d(TAG, "apply error 2 " + target.getClass().getSimpleName(), e);
			}
		
		}
	}
	
	/**
	 * Returns null when the column is missing (index -1) or holds NULL.
	 */
	public static byte[] getBlob(Cursor cursor, String fieldName) {
        int col = cursor.getColumnIndex(fieldName);
        return (col != -1 && cursor.getType(col)!= Cursor.FIELD_TYPE_NULL) ? cursor.getBlob(col) : null;          
    }

    /**
     * Falls back to defVal when the column is missing or NULL.
     */
    public static int getInt(Cursor cursor, String fieldName, int defVal) {
        int col = cursor.getColumnIndex(fieldName);
        return (col != -1 && cursor.getType(col)!= Cursor.FIELD_TYPE_NULL) ? cursor.getInt(col) : defVal;          
    }

    /**
     * A missing or NULL column reads as 0.
     */
    public static int getInt(Cursor cursor, String fieldName) {
        return getInt(cursor, fieldName, 0);    
    }

    public static String getString(Cursor cursor, String fieldName, String defVal) {
        int col = cursor.getColumnIndex(fieldName);
        return (col != -1 && cursor.getType(col)!= Cursor.FIELD_TYPE_NULL) ? cursor.getString(col) : defVal;          
    }

    /**
     * A missing or NULL column reads as an empty string, never null.
     */
    public static String getString(Cursor cursor, String fieldName) {
        return getString(cursor, fieldName, "");
    }
    
    public static long getLong(Cursor cursor, String fieldName, long defVal) {
        int col = cursor.getColumnIndex(fieldName);
        return (col != -1 && cursor.getType(col)!= Cursor.FIELD_TYPE_NULL) ? cursor.getLong(col) : defVal;          
    }

    /**
     * A missing or NULL column reads as 0.
     */
    public static long getLong(Cursor cursor, String fieldName) {
        return getLong(cursor, fieldName, 0);
    }
	
	
}
