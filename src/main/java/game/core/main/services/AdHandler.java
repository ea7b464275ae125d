package game.core.main.services;

/**
 * The ads that the game asks for; AdHolder holds them on Android.
 */
public interface AdHandler {
}
