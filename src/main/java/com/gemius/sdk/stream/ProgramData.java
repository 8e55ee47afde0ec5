package com.gemius.sdk.stream;

import com.gemius.sdk.stream.internal.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Program (video or audio) ContentData.<br>
 * The type of the program is represented in this library in the {@link ProgramType} enum.
 */
public class ProgramData extends ContentData
{
    /**
     * Values for setProgramGenre; the chosen number is sent under the _SCG key.
     */
    public static final int GENRE_LIVE_PROGRAM = 1;
    public static final int GENRE_FILM = 2;
    public static final int GENRE_SERIES = 3;
    public static final int GENRE_PROGRAM = 4;
    public static final int GENRE_MUSIC = 5;
    public static final int GENRE_TRAILER = 6;
    /**
     * Values for setTransmissionType; the chosen number is sent under the _SCTT key.
     */
    public static final int TRANSMISSION_TYPE_ON_DEMAND = 1;
    public static final int TRANSMISSION_TYPE_ = 2;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private ProgramType programType;
    private String externalPremiereDate;
    private String premiereDate;
    private String series;
    private String typology;
    private Integer programGenre;
    private String programPartialName;
    private String programProducer;
    private String programThematicCategory;
    private String programSeason;
    private String transmissionChannel;
    private String transmissionStartTime;
    private Integer transmissionType;

    /**
     * These overrides only delegate to the parent, so they behave exactly like the inherited
     * setters.
     */
    @Override
    public void setName(String name)
    {
        super.setName(name);
    }

    @Override
    public void setDuration(Integer duration)
    {
        super.setDuration(duration);
    }

    @Override
    @Deprecated
    public void setTransmission(String transmission)
    {
        super.setTransmission(transmission);
    }

    @Override
    public void setQuality(String quality)
    {
        super.setQuality(quality);
    }

    @Override
    public void setResolution(String resolution)
    {
        super.setResolution(resolution);
    }

    @Override
    public void setVolume(Integer volume)
    {
        super.setVolume(volume);
    }

    @Override
    public void addCustomParameter(String key, String value)
    {
        super.addCustomParameter(key, value);
    }

    /**
     * Only these two types exist; getAllParameters sends the lowercased name of the chosen one.
     */
    public enum ProgramType
    {
        AUDIO,
        VIDEO
    }

    /**
     * <br>
     * @param externalPremiereDate The date when the program was used for the first time in external system.
     */
    public void setExternalPremiereDate(String externalPremiereDate)
    {
        this.externalPremiereDate = externalPremiereDate;
    }

    /**
     * <br>
     * @param premiereDate The premiere date of the program.
     */
    public void setPremiereDate(String premiereDate)
    {
        this.premiereDate = premiereDate;
    }

    /**
     * The {@link ProgramData.ProgramType} of the current program.
     * <br>
     *
     * @param programType The {@link ProgramType} of the current program.
     * @see ProgramType
     */
    public void setProgramType(ProgramType programType)
    {
        this.programType = programType;
    }

    /**
     * @param series The name of the series within a given program is broadcasted.
     */
    public void setSeries(String series)
    {
        this.series = series;
    }

    /**
     * @param typology Typology parameter of a given program.
     */
    public void setTypology(String typology)
    {
        this.typology = typology;
    }

    /**
     * @param programGenre The genre of the program.
     * @see #GENRE_LIVE_PROGRAM
     * @see #GENRE_FILM
     * @see #GENRE_SERIES
     * @see #GENRE_PROGRAM
     * @see #GENRE_MUSIC
     * @see #GENRE_TRAILER
     */
    public void setProgramGenre(Integer programGenre)
    {
        this.programGenre = programGenre;
    }

    /**
     * @param programPartialName Usually the name of an episode of serie/tv show which was broadcasted.
     */
    public void setProgramPartialName(String programPartialName)
    {
        this.programPartialName = programPartialName;
    }

    /**
     * @param programProducer Name of the program's producer
     */
    public void setProgramProducer(String programProducer)
    {
        this.programProducer = programProducer;
    }


    /**
     * @param programThematicCategory A name of program's category (like "sports" category).
     */
    public void setProgramThematicCategory(String programThematicCategory)
    {
        this.programThematicCategory = programThematicCategory;
    }

    /**
     * @param programSeason Indicate which season of the show was broadcasted.
     */
    public void setProgramSeason(String programSeason)
    {
        this.programSeason = programSeason;
    }


    /**
     * @param transmissionChannel The name of the TV channel which broadcasts the program.
     */
    public void setTransmissionChannel(String transmissionChannel)
    {
        this.transmissionChannel = transmissionChannel;
    }

    /**
     * @param transmissionStartTime The start time of the transmission, stored as its decimal string.
     */
    public void setTransmissionStartTime(long transmissionStartTime)
    {
        // The number is stored as its decimal text, so 1500 becomes "1500".
        setTransmissionStartTime(String.valueOf(transmissionStartTime));
    }

    /**
     * @param transmissionStartTime The start time of the transmission.
     */
    public void setTransmissionStartTime(String transmissionStartTime)
    {
        this.transmissionStartTime = transmissionStartTime;
    }

    /**
     * @param transmissionType The type of the broadcast, see predefined constants;
     * {@link #TRANSMISSION_TYPE_ON_DEMAND }, {@link #TRANSMISSION_TYPE_}
     */
    public void setTransmissionType(Integer transmissionType)
    {
        this.transmissionType = transmissionType;
    }

    /**
     * @return Custom parameters together with all non-null program values, keyed by their parameter names.
     */
    Map<String, String> getAllParameters()
    {
        // Custom parameters go in first, so a program value whose key matches a custom key
        // overwrites it.
        Map<String, String> result = new HashMap<>(getCustomParameters());

        ProgramType programType = getProgramType();
        if(programType != null)
            result.put("_SCTE", programType.toString().toLowerCase());

        // A null value leaves its key out of the map instead of storing a null.
        Utils.putNotNull(result, "_SCD", getDuration());
        // The deprecated transmission value is still sent under its own key while it is set.
        Utils.putNotNull(result, "_SCTR", getTransmission());
        Utils.putNotNull(result, "_SCT", getName());
        Utils.putNotNull(result, "_SCS", getSeries());
        Utils.putNotNull(result, "_SCTY", getTypology());
        Utils.putNotNull(result, "_SCPD", getPremiereDate());
        Utils.putNotNull(result, "_SCEPD", getExternalPremiereDate());
        Utils.putNotNull(result, "_SCQ", getQuality());
        Utils.putNotNull(result, "_SCR", getResolution());
        Utils.putNotNull(result, "_SCV", getVolume());
        // From here on the fields are read directly; the keys above go through getters, so
        // overriding those getters changes the map.
        Utils.putNotNull(result, "_SCG", programGenre);
        Utils.putNotNull(result, "_SCPN", programPartialName);
        Utils.putNotNull(result, "_SCPP", programProducer);
        Utils.putNotNull(result, "_SCTC", programThematicCategory);
        Utils.putNotNull(result, "_SCSS", programSeason);
        Utils.putNotNull(result, "_SCTB", transmissionChannel);
        Utils.putNotNull(result, "_SCTS", transmissionStartTime);
        Utils.putNotNull(result, "_SCTT", transmissionType);
        return result;
    }

    @Override
    @Deprecated
    public String getTransmission()
    {
        return super.getTransmission();
    }

    /**
     * @return The date when the program was used for the first time in external system.
     */
    public String getExternalPremiereDate()
    {
        return externalPremiereDate;
    }

    /**
     * @return The premiere date of the program.
     */
    public String getPremiereDate()
    {
        return premiereDate;
    }

    /**
     * @return The {@link ProgramType} of the current program.
     */
    public ProgramType getProgramType()
    {
        return programType;
    }

    /**
     * @return Typology parameter of a given program.
     */
    public String getTypology()
    {
        return typology;
    }

    /**
     * @return The name of the series within a given program is broadcasted.
     */
    public String getSeries()
    {
        return series;
    }

    /**
     * @return The genre of the program.
     * @see #GENRE_LIVE_PROGRAM
     * @see #GENRE_FILM
     * @see #GENRE_SERIES
     * @see #GENRE_PROGRAM
     * @see #GENRE_MUSIC
     * @see #GENRE_TRAILER
     */
    public Integer getProgramGenre()
    {
        return programGenre;
    }

    /**
     * @return Usually the name of an episode of serie/tv show which was broadcasted.
     */
    public String getProgramPartialName()
    {
        return programPartialName;
    }

    /**
     * @return Name of the program's producer
     */
    public String getProgramProducer()
    {
        return programProducer;
    }

    /**
     * @return A name of program's category (like "sports" category).
     */
    public String getProgramThematicCategory()
    {
        return programThematicCategory;
    }

    /**
     * @return Indicate which season of the show was broadcasted.
     */
    public String getProgramSeason()
    {
        return programSeason;
    }

    /**
     * @return The name of the TV channel which broadcasts the program.
     */
    public String getTransmissionChannel()
    {
        return transmissionChannel;
    }

    /**
     * @return The start time of the transmission.
     */
    public String getTransmissionStartTime()
    {
        return transmissionStartTime;
    }

    /**
     * @return The type of the broadcast, see predefined constants;
     * {@link #TRANSMISSION_TYPE_ON_DEMAND }, {@link #TRANSMISSION_TYPE_}
     */
    public Integer getTransmissionType()
    {
        return transmissionType;
    }

    /**
     * The override keeps clone protected and adds no copying of its own.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    @Override
    public int hashCode()
    {
        // The hash comes from the same map as equals(), so the two stay consistent. Changing any
        // value changes the hash, so do not change an instance while it is a key in a hashed
        // collection.
        return getAllParameters().hashCode();
    }

    @Override
    public boolean equals(Object otherObject)
    {
        // A null argument fails instanceof, so it yields false rather than an exception.
        if(!(otherObject instanceof ProgramData))
            return false;
        // Two programs are equal exactly when their parameter maps match, custom parameters
        // included.
        return getAllParameters().equals(((ProgramData) otherObject).getAllParameters());
    }
}
