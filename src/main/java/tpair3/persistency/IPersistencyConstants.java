package tpair3.persistency;

/**
 * Marker shared by the DAOs and the application settings.
 */
public interface IPersistencyConstants {
}
