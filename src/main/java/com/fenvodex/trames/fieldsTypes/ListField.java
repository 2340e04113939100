/*
 * Holds a list of field elements of one element class and serializes it as bracketed,
 * comma-separated text or as a flat byte block where every element takes the same width. The
 * constructor measures that width once from a fresh instance of the element class, and length,
 * asBytes and fromBytes all slice by it. fromString and fromBytes refill the list and copy the
 * value of its current first element into each new element before parsing, so an element given to
 * a constructor serves as a template.
 */
package com.fenvodex.trames.fieldsTypes;

import com.fenvodex.trames.fieldsTypes.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ListField<T extends IFieldTrameType> extends AbstractFieldTrame<ArrayList<T>>  
{
    private int maxSize;           // Nombre d'élement maximum dans la liste
    /**
     * Byte width of one element; stays 0 if the element class can't be instantiated, so length()
     * then reports 0.
     */
    private int sizeElement;
    private ArrayList<T> value;
    private Class<? extends IFieldTrameType> clazz;

    public ListField(Class<? extends IFieldTrameType> defaultValue, int maxSize)
    {
        this.maxSize = maxSize;
        this.value = new ArrayList<>();
        this.sizeElement = 0;
        this.clazz = defaultValue;
        try {
            sizeElement = defaultValue.newInstance().length();
        } catch (Exception ex) {
            Logger.getLogger("trames").log(Level.SEVERE, null, ex);
        }
    }

    public ListField(Class<? extends IFieldTrameType> defaultValue)
    {
        this(defaultValue, 999);
    }

    public ListField(T defaultValue, int maxSize)
    {
        // The element's runtime class becomes the element class, and the element is kept as the
        // first item for the decoders to use as a template.
        this(defaultValue.getClass(), maxSize);

        this.value.add(defaultValue);
    }

    public ListField(T defaultValue)
    {
        this(defaultValue, 999);
    }

    public ListField()
    {
        this(ByteField.class, 999);
    }

    @Override
    public String asString(boolean json)
    {
        int i = 0;
        StringBuilder builder = new StringBuilder();

        builder.append("[");

        for (T elt : value)
        {
            if (i != 0)
            {
                builder.append(",");
            }
            builder.append(elt.asString(json));
            i++;
            if (i > maxSize)
            {
                break;
            }
        }

        builder.append("]");

        return builder.toString();
    }

    @Override
    public byte[] asBytes()
    {
        // Sized as width times count, e.g. 3 elements of width 4 give 12 bytes; each element's
        // output must hold at least the width or the copy throws.
        byte[] result = new byte[length()];
        Arrays.fill(result, (byte) 0);

        int i = 0;
        int pos = 0;

        for (T elt : value)
        {
            byte[] tmp = elt.asBytes();
            System.arraycopy(tmp, 0, result, pos, (int)this.sizeElement);
            pos += (int)this.sizeElement;
            i++;
            if (i > maxSize)
            {
                break;
            }
        }
        return result;
    }

    @Override
    public void fromString(String value)
    {
        T defVal = null;

        if (this.value.size() > 0)
        {
            defVal = this.value.get(0);
        }

        this.value.clear();

        Object obj = getJSONObject(value);
        int countElt = 0;

        // Input that doesn't parse to a JSONArray leaves countElt at 0, so the list ends up empty.
        if (obj instanceof JSONArray)
        {
            countElt = ((JSONArray) obj).length();
        }

        for (int it = 0; it < countElt; it++)
        {
            try
            {
                T elt = (T) clazz.newInstance();

                if (defVal != null)
                {
                    elt.setValue(defVal.getValue());
                }

                if (obj instanceof JSONArray && it < ((JSONArray) obj).length())
                {
                    elt.fromString(((JSONArray) obj).getJSONString(it));
                }

                this.value.add(elt);
                // Stops once maxSize elements are kept; an element that fails is logged and
                // skipped while the rest still parse.
                if (this.value.size() == maxSize)
                {
                    break;
                }
            } catch (Exception ex)
            {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    public void fromBytes(byte[] value)
    {
        T defVal = null;

        if (this.value.size() > 0)
        {
            defVal = this.value.get(0);
        }

        this.value.clear();

        int pos = 0;

        // Reads consecutive slots; e.g. 10 bytes with width and element length 4 fill the slots at
        // 0 and 4, then the copy at 8 fails, which is logged and ends the loop.
        while (pos < value.length)
        {
            try
            {
                T elt = (T) clazz.newInstance();

                if (defVal != null)
                {
                    elt.setValue(defVal.getValue());
                }

                byte[] tmp = new byte[elt.length()];
                System.arraycopy(value, pos, tmp, 0, (int)this.sizeElement);

                elt.fromBytes(tmp);

                this.value.add(elt);
                if (this.value.size() == maxSize)
                {
                    break;
                }
                pos += elt.length();
            } catch (Exception ex)
            {
                Logger.getLogger("trames").log(Level.SEVERE, null, ex);
                break;
            }
        }
    }

    public T getItem(int index)
    {
        return this.value.get(index);
    }

    public void setItem(int index, T value)
    {
        this.value.set(index, value);
    }

    @Override
    public ArrayList<T> getValue()
    {
        // Returns the internal list itself, so edits through it change what gets serialized.
        return this.value;
    }

    @Override
    public ArrayList<T> getDefault()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setValue(ArrayList<T> value)
    {
        this.value = value;
    }

    @Override
    public int length()
    {
        return (int)this.sizeElement * this.value.size();
    }
}
