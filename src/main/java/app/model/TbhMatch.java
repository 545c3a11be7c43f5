package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A round of the TBH game as the play page shows it: the round (its id, the question, its picture,
 * whether the account answered it, and then the share of the votes each option got) and the four
 * friends offered as its options. On the wire: id, question, questionText, picture, revealed,
 * optionIds, optionNames and rates.
 */
public final class TbhMatch extends BaseMessage {

    public Round round = new Round();
    public List<Option> options = new ArrayList<>();

    public static final class Round {
        public String id;
        public boolean revealed;
        public TbhPlay.Question question = new TbhPlay.Question();
        /** The question's text. */
        public String text;
        public List<ImageInfo> pictures = new ArrayList<>();
        public Stats stats = new Stats();
    }

    /** The share of the votes of each option, in the options' order. */
    public static final class Stats {
        public double firstRate;
        public double secondRate;
        public double thirdRate;
        public double fourthRate;
    }

    /** A friend offered as an answer. */
    public static final class Option {
        public String id;
        public String name;
    }

    public static final JsonAdapter<TbhMatch> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new TbhMatch();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            TbhMatch match = (TbhMatch) object;
            switch (name) {
                case "id":
                    match.round.id = reader.nextString();
                    break;
                case "question":
                    match.round.question.id = reader.nextString();
                    break;
                case "questionText":
                    match.round.text = reader.nextString();
                    break;
                case "picture":
                    ImageInfo picture = new ImageInfo();
                    picture.url = reader.nextString();
                    match.round.pictures.add(picture);
                    break;
                case "revealed":
                    match.round.revealed = reader.nextBoolean();
                    break;
                case "optionIds":
                case "optionNames":
                    List<String> values = JsonAdapter.readList(reader, JsonAdapter.STRING_ADAPTER, path);
                    for (int i = 0; values != null && i < values.size(); i++) {
                        while (match.options.size() <= i) {
                            match.options.add(new Option());
                        }
                        if (name.equals("optionIds")) {
                            match.options.get(i).id = values.get(i);
                        } else {
                            match.options.get(i).name = values.get(i);
                        }
                    }
                    break;
                case "rates":
                    List<Double> rates = JsonAdapter.readList(reader, JsonAdapter.DOUBLE_ADAPTER, path);
                    if (rates != null && rates.size() == 4) {
                        match.round.stats.firstRate = rates.get(0);
                        match.round.stats.secondRate = rates.get(1);
                        match.round.stats.thirdRate = rates.get(2);
                        match.round.stats.fourthRate = rates.get(3);
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            TbhMatch match = (TbhMatch) object;
            writer.writeStringField("id", match.round.id);
            writer.writeStringField("question", match.round.question.id);
            if (match.round.text != null) {
                writer.writeStringField("questionText", match.round.text);
            }
            if (!match.round.pictures.isEmpty()) {
                writer.writeStringField("picture", match.round.pictures.get(0).url);
            }
            writer.name("revealed");
            writer.value(match.round.revealed);
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Option option : match.options) {
                ids.add(option.id);
                names.add(option.name);
            }
            writer.name("optionIds");
            JsonAdapter.writeList(ids, writer, JsonAdapter.STRING_ADAPTER);
            writer.name("optionNames");
            JsonAdapter.writeList(names, writer, JsonAdapter.STRING_ADAPTER);
            List<Double> rates = new ArrayList<>();
            rates.add(match.round.stats.firstRate);
            rates.add(match.round.stats.secondRate);
            rates.add(match.round.stats.thirdRate);
            rates.add(match.round.stats.fourthRate);
            writer.name("rates");
            JsonAdapter.writeList(rates, writer, JsonAdapter.DOUBLE_ADAPTER);
        }
    };

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
