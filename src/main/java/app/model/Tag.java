package app.model;

// tag 接口
public interface Tag {
    
}
