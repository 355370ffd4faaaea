package kstar.mycommon.base;

/**
 * Marker of the models (data sources) of the contracts.
 */
public interface BaseModel {
}
