/*
 * Adapts a NaviAccidentModel to StringPair, copying the accident's id into the inherited first
 * field at construction; getModel and getAccident both return the same wrapped model.
 */
package app.util;

import com.ht.cicoapp.model.NaviAccidentModel;

public class AccidentNaviItem extends StringPair {
    public NaviAccidentModel accident;

    public AccidentNaviItem(NaviAccidentModel accident)
    {
        this.accident = accident;
        first = accident.getId();
    }


    public NaviAccidentModel getModel() {
        return accident;
    }

    public NaviAccidentModel getAccident() {
        return accident;
    }

    public void setAccident(NaviAccidentModel accident) {
        this.accident = accident;
    }
}
