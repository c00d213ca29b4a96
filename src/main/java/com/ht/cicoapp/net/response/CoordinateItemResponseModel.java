/*
 * Works out the direction of travel along a named road from milestone readings. It returns "01"
 * when stake numbers rise, "02" when they fall and "00" when no direction can be settled.
 * getRoadDirection first tries the readings that belong to roadName. If there are too few, or they
 * settle nothing, it falls back to getRoadDirection2, which uses other roads' readings grouped by
 * road id. Both paths end in getDirection.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import app.util.NaviUtils;

public class CoordinateItemResponseModel {
    private ArrayList<MilestoneItem> milestoneList;
    private String roadName;

    /**
     * The parameter hides the field of the same name, so only the passed list is examined. Each
     * adjacent pair votes 1 for a rise or 2 for a fall, and equal pairs are skipped. Mixed votes
     * are still settled when there are more than two and exactly one disagrees: [10,12,11,9] votes
     * 1,2,2 and gives "02", while [1,3,2] votes 1,2 and gives "00".
     */
    private String getDirection(ArrayList<Integer> milestoneList) {
        if (milestoneList.size() == 1) {
            return "00";
        }
        HashSet<Integer> roadDirectionSet = new HashSet<>();
        ArrayList<Integer> roadDirection = new ArrayList<>();
        for (int i = 0; i < milestoneList.size() - 1; i++) {
            if (milestoneList.get(i) < milestoneList.get(i + 1)) {
                roadDirectionSet.add(1);
                roadDirection.add(1);
            } else if (milestoneList.get(i) > milestoneList.get(i + 1)) {
                roadDirectionSet.add(2);
                roadDirection.add(2);
            }
        }
        // Reached when every neighbouring pair was equal, or when the list is empty and the loop
        // never runs.
        if (roadDirectionSet.size() == 0) {
            return "00";
        }
        if (roadDirectionSet.size() == 1) {
            if (roadDirectionSet.contains(1)) {
                return "01";
            } else {
                return "02";
            }
        }
        if (roadDirection.size() > 2) {
            List<Integer> roadDirectionType1 = roadDirection.stream().filter(type -> type == 1).collect(Collectors.toList());
            List<Integer> roadDirectionType2 = roadDirection.stream().filter(type -> type == 2).collect(Collectors.toList());
            if (roadDirectionType1.size() == 1 && roadDirectionType2.size() > 1) {
                return "02";
            }
            if (roadDirectionType2.size() == 1 && roadDirectionType1.size() > 1) {
                return "01";
            }
        }
        return "00";
    }

    private String getRoadDirection2(ArrayList<MilestoneItem> milestoneList) {
        String direction = "00";
        HashMap<String, ArrayList<Integer>> roads = new HashMap<>();
        for (MilestoneItem info : milestoneList) {
            // Readings without a road id or a milestone are dropped.
            if (info.getRoadId().equals("-1") || info.getMilestone() == -1) {
                continue;
            }
            // Skips readings on the main road itself, so this fallback uses only other roads.
            if (NaviUtils.extractRoadPrefix(roadName).equals(NaviUtils.extractRoadPrefix(info.getName())))
                continue;
            if (!roads.containsKey(info.getRoadId())) {
                roads.put(info.getRoadId(), new ArrayList<>());
            }
            ArrayList<Integer> milestones = roads.get(info.getRoadId());
            milestones.add(info.getMilestone());

            roads.put(info.getRoadId(), milestones);
        }

        // The first road whose code is not "00" decides. HashMap key order is unspecified, so when
        // roads disagree, which one wins depends on that order.
        for (String roadId : roads.keySet()) {
            String tmpDirection = getDirection(roads.get(roadId));
            if (tmpDirection.equals("00")) {
                continue;
            }
            direction = tmpDirection;
            break;
        }
        return direction;
    }

    public String getRoadDirection() {
        String direction;
        List<MilestoneItem> stakes = milestoneList.stream()
                .filter(info -> {
                    if (info.getName().isEmpty()) {
                        return false;
                    }
                    if (!NaviUtils.isSameRoadName(info.getName(), roadName)) {
                        return false;
                    }
                    if (info.getRoadId().equals("-1")) {
                        return false;
                    }
                    return info.getMilestone() != -1;
                })
                .collect(Collectors.toList());
        // The main road's own readings are used only when more than two stakes match.
        if (stakes.size() > 2) {
            List<Integer> roadStakeNos = stakes.stream().map(MilestoneItem::getMilestone).collect(Collectors.toList());
            direction = getDirection((ArrayList<Integer>) roadStakeNos);
            if (direction.equals("00")) {
                direction = getRoadDirection2(milestoneList);
            }
        } else {
            direction = getRoadDirection2(milestoneList);
        }
        return direction;
    }

    public ArrayList<MilestoneItem> getMilestoneList() {
        return milestoneList;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setMilestoneList(ArrayList<MilestoneItem> milestoneList) {
        this.milestoneList = milestoneList;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
