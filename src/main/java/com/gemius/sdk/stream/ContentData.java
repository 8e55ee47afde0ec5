/*
 * Mutable, serializable holder of a content item's describing values and its custom parameters.
 * The numeric values are boxed, so a value that was never set stays null and can be told apart
 * from zero. clone() gives the copy its own parameter map. The other fields are shared by the
 * shallow Object.clone, but strings and Integers are immutable, so setters on the copy leave the
 * original as it is.
 */
package com.gemius.sdk.stream;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The values that describe a measured content item, and the custom parameters sent with them.
 */
public class ContentData implements Serializable, Cloneable
{
    /**
     * Fixed so that serialized instances stay readable across compatible field changes; changing
     * it makes earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private Integer duration;
    private String transmission;
    private String quality;
    private String resolution;
    private Integer volume;
    private HashMap<String, String> customParameters = new HashMap<>();

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setDuration(Integer duration)
    {
        this.duration = duration;
    }

    public Integer getDuration()
    {
        return duration;
    }

    @Deprecated
    public void setTransmission(String transmission)
    {
        this.transmission = transmission;
    }

    @Deprecated
    public String getTransmission()
    {
        return transmission;
    }

    public void setQuality(String quality)
    {
        this.quality = quality;
    }

    public String getQuality()
    {
        return quality;
    }

    public void setResolution(String resolution)
    {
        this.resolution = resolution;
    }

    public String getResolution()
    {
        return resolution;
    }

    public void setVolume(Integer volume)
    {
        this.volume = volume;
    }

    public Integer getVolume()
    {
        return volume;
    }

    public void addCustomParameter(String key, String value)
    {
        // A later value under the same key replaces the earlier one.
        customParameters.put(key, value);
    }

    /**
     * @return The custom parameters, keyed by their names.
     */
    public Map<String, String> getCustomParameters()
    {
        // Returns the live map, so changes made through it change this instance.
        return customParameters;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        // The copy gets its own custom parameters, so adding one to it leaves this instance as it is.
        ContentData copy = (ContentData) super.clone();
        copy.customParameters = new HashMap<>(customParameters);
        return copy;
    }
}
