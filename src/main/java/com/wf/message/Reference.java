package com.wf.message;

import java.util.Map;

/**
 * A processing instruction: the target is held in id, the data in json.
 */
public class Reference extends Node implements InstructionNode {
    public String id;
    public String json;

    public Reference() {
        super(Kind.ProcessingInstruction);
    }

    @Override
    public String getTarget() {
        return id;
    }

    @Override
    public String getData() {
        return json;
    }

    public void setJson(String data) {
        json = data;
    }

    /**
     * Sets the data to the pairs of the map, written as name="value" and parted by spaces.
     */
    public void setProperties(Map properties) {
        StringBuilder data = new StringBuilder();
        for (Object item : properties.entrySet()) {
            Map.Entry pair = (Map.Entry) item;
            if (data.length() > 0) {
                data.append(' ');
            }
            data.append(pair.getKey()).append("=\"").append(pair.getValue()).append('"');
        }
        json = data.toString();
    }

    @Override
    public String getTagName() {
        return json;
    }
}
