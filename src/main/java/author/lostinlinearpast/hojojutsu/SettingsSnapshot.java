package author.lostinlinearpast.hojojutsu;

// The settings that the client sends to the server
public record SettingsSnapshot(Integer levelEight, Boolean featureTwo) {
}
