/*
 * Declares five setter methods, each taking one boolean flag, for implementing classes to define.
 */
package app.settings;

public interface SettingsToggles
{
    public void setEnabled(boolean armed);
    public void setVisible(boolean shown);
    public void setSelected(boolean chosen);
    public void setLocked(boolean locked);
    public void setHidden(boolean hidden);
}
